/*
 * Callback contract for binding a string value at a numbered position.
 */
package unnamed;

public interface IndexedStringBinder {
    void bindString(int index, String value);
}
