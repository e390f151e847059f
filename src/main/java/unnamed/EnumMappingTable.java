/*
 * A lookup table from BindUtil ordinals to case numbers 1 to 7. It is filled once, when the class
 * loads.
 */
package unnamed;

public abstract class EnumMappingTable {
    // Maps enum ordinals to switch case numbers.
    public static final int[] SWITCH_MAP = new int[BindUtil.values().length];

    static {
        try {
            // Ordinal 3 maps to case 1, ordinal 4 to case 2, and so on, ending with ordinal 1
            // mapped to case 7. Indices that are never set stay 0. Each write is guarded on its
            // own, so a NoSuchFieldError skips only that entry.
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
