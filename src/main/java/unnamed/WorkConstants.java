/*
 * Holds a logger tag for the unfinished-work listener and a fixed interval.
 */
package unnamed;

public abstract class WorkConstants {
    public static final String TAG = WorkLogger.makeTag("UnfinishedWorkListener");

    /**
     * 3,600,000 ms is 60 × 60 × 1000, one hour.
     */
    public static final long intervalMillis = 3600000;
}
