/*
 * Creates TimeValue objects holding the current wall-clock time in epoch milliseconds.
 */
package unnamed;

public final class TimestampFactory {
    public static final TimestampFactory INSTANCE = new TimestampFactory();

    public static TimeValue currentTimestamp() {
        return new TimeValue(
              System.currentTimeMillis()
        );
    }
}
