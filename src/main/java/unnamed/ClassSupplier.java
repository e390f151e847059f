/*
 * Extends DeclarationContainer with one accessor, getType, that returns a raw Class.
 */
package unnamed;

public interface ClassSupplier extends DeclarationContainer {
    Class getType();
}
