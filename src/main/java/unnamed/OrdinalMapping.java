/*
 * Lookup table from an index into BindUtil.entries() to a code from 1 to 7, filled once at class
 * load. For example, index 0 maps to 6 and index 3 maps to 1, and any index not written reads 0.
 * Writes reach index 6, so entries() needs at least seven items.
 */
package unnamed;

public abstract class OrdinalMapping {
    public static final int[] mapping = new int[BindUtil.entries().length];

    static {
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
