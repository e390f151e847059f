/*
 * Pairs a mutable dirty flag with a long timestamp, as public fields without checks.
 */
package unnamed;

public final class TimestampedFlag {

    public boolean dirty;
    public long timestamp;

}
