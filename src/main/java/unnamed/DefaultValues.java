/*
 * Abstract class that adds one public int constant, ZERO, to DefaultValuesBase.
 */
package unnamed;

public abstract class DefaultValues extends DefaultValuesBase {
    public static final int ZERO = 0;
}
