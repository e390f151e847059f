/*
 * Holds three static mp4 values built in the class initializer, all sharing one d60 source taken
 * from vv3.c.b.
 */
package unnamed;

public final class Placeholders {
    public static final mp4 placeholderA;
    public static final mp4 placeholderB;
    public static final mp4 placeholderC;

    static {
        d60 source = (d60) vv3.c.b;
        placeholderA = new mp4("", source, "");
        placeholderB = new mp4("", source, "");
        placeholderC = new mp4("", source, "");
    }
}
