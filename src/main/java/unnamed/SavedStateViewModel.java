/*
 * Concrete saved-state holder built from a source, adding nothing to its superclass.
 */
package unnamed;

public final class SavedStateViewModel extends SavedStateHolder {
    public SavedStateViewModel(SavedStateSource source) {
        super(source);
    }
}
