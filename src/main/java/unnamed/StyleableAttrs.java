/*
 * Holds static int arrays, several of them empty; within each non-empty array the values appear in
 * ascending order, with the smaller values before the large ones.
 */
package unnamed;

public abstract class StyleableAttrs {
    /**
     * Each empty array is its own new int[0], so two of them are never the same reference even
     * though both have length zero.
     */
    public static final int[] EMPTY_ATTRS_A = new int[0];
    public static final int[] ATTRS_B = {16842931};
    public static final int[] ATTRS_C = {16843071};
    /**
     * The final modifier fixes only the reference; code that reads the field can still reassign
     * the elements of any of these arrays.
     */
    public static final int[] ATTRS_D = {2130968648, 2130968655, 2130968842, 2130969228, 2130969815, 2130969985};
    public static final int[] EMPTY_ATTRS_E = new int[0];
    public static final int[] ATTRS_F = {16843033, 2130969773, 2130969967, 2130969968};
    public static final int[] ATTRS_G = {16843074, 2130969960, 2130969961, 2130969962};
    public static final int[] ATTRS_H = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] EMPTY_ATTRS_I = new int[0];
    public static final int[] EMPTY_ATTRS_J = new int[0];
    public static final int[] ATTRS_K = {2130968622};
    public static final int[] ATTRS_L = {16843016, 2130968780, 2130968781, 2130968782};
    public static final int[] ATTRS_M = {16843015, 2130968742, 2130968753, 2130968754};
    public static final int[] EMPTY_ATTRS_N = new int[0];
    public static final int[] ATTRS_O = {16843436, 16843437};
    public static final int[] ATTRS_P = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] EMPTY_ATTRS_Q = new int[0];
    public static final int[] EMPTY_ATTRS_R = new int[0];
    /**
     * A value may appear in more than one array, as 16843126 does here and in ATTRS_U, so an index
     * is meaningful only within its own array.
     */
    public static final int[] ATTRS_S = {16843126, 16843465, 2130969620};
    public static final int[] ATTRS_T = {2130969622, 2130969629};
    public static final int[] ATTRS_U = {16842930, 16843126, 16843131, 16843362, 2130969654};
    public static final int[] EMPTY_ATTRS_V = new int[0];
    public static final int[] EMPTY_ATTRS_W = new int[0];
    public static final int[] EMPTY_ATTRS_X = new int[0];
    public static final int[] ATTRS_Y = {16842752, 16842970, 2130969624, 2130969627, 2130969940};
    public static final int[] ATTRS_Z = {16842964, 2130968657, 2130968658};
    public static final int[] ATTRS_AA = {16842960, 16842994, 16842995};

}
