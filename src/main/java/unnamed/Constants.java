/*
 * Holds one shared EmptyValue, built with argument 0, for callers to reuse.
 */
package unnamed;

public abstract class Constants {
    public static final EmptyValue EMPTY = new EmptyValue(0);
}
