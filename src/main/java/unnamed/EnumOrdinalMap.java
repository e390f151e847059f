/*
 * Fills a static int table once, when the class loads: slot 0 gets 1, slot 1 gets 2, slot 6 gets
 * 3, slots 2 to 5 get 4 to 7, slot 7 gets 8 and slot 8 gets 9.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        // The table length comes from the array that QueryStrings.createArray(9) returns. Slots 0
        // to 8 are written below, and any slot past them keeps 0.
        final int[] ordinalMap2 = new int[QueryStrings.createArray(9).length];
        try {
            ordinalMap2[0] = 1;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalMap2[1] = 2;
        } catch (final NoSuchFieldError noSuchFieldError2) {
        }
        try {
            ordinalMap2[6] = 3;
        } catch (final NoSuchFieldError noSuchFieldError3) {
        }
        try {
            ordinalMap2[2] = 4;
        } catch (final NoSuchFieldError noSuchFieldError4) {
        }
        try {
            ordinalMap2[3] = 5;
        } catch (final NoSuchFieldError noSuchFieldError5) {
        }
        try {
            ordinalMap2[4] = 6;
        } catch (final NoSuchFieldError noSuchFieldError6) {
        }
        try {
            ordinalMap2[5] = 7;
        } catch (final NoSuchFieldError noSuchFieldError7) {
        }
        try {
            ordinalMap2[7] = 8;
        } catch (final NoSuchFieldError noSuchFieldError8) {
        }
        try {
            ordinalMap2[8] = 9;
        } catch (final NoSuchFieldError noSuchFieldError9) {
        }
        // The table is assigned to the final field only after every slot is set, so readers never
        // see it half filled.
        ordinalMap = ordinalMap2;
    }
}
