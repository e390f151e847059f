/*
 * Immutable wrapper that holds a single MultiPurposeHolder reference set at construction.
 */
package unnamed;

public final class ValueHolder {
    public final MultiPurposeHolder value;

    public ValueHolder(MultiPurposeHolder value) {
        this.value = value;
    }
}
