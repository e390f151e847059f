/*
 * Holds the log tag for constraint tracking, made by WorkLogger.tagWithPrefix from
 * "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG = WorkLogger.tagWithPrefix("ConstraintTracker");
}
