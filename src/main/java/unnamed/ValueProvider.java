/*
 * Supplies one value on request, with no argument and an untyped result.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
