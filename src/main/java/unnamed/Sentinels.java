/*
 * Holds two distinct Sentinels objects, which differ only by identity, and a shared FixedCounter
 * built with 0.
 */
package unnamed;

public final class Sentinels {

    public static final FixedCounter ZERO_SPEC;
    public static final Sentinels FIRST;
    public static final Sentinels SECOND;

    static {
        FIRST = new Sentinels();
        ZERO_SPEC = new FixedCounter(0);
        SECOND = new Sentinels();
    }

}
