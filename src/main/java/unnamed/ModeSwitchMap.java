/*
 * Builds a lookup table, sized to the array from QueryStrings.createArray(5), that maps three
 * slots to the switch case numbers 1, 2 and 3.
 */
package unnamed;

public abstract class ModeSwitchMap {

    public static final int[] switchMap;
    static {
        int[] iArr = new int[QueryStrings.createArray(5).length];
        switchMap = iArr;
        try {
            // Each slot is written in its own try block, so a failure on one does not stop the
            // others from being filled.
            iArr[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
