/*
 * Holds tuning values and marker objects for a segment-based semaphore. Both ints are read through
 * Module.getIntProperty under the named property keys. The four markers are separate instances.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = Module.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final KeyStatusType PERMIT = new KeyStatusType(5, "PERMIT");
    public static final KeyStatusType TAKEN = new KeyStatusType(5, "TAKEN");
    public static final KeyStatusType BROKEN = new KeyStatusType(5, "BROKEN");
    public static final KeyStatusType CANCELLED = new KeyStatusType(5, "CANCELLED");
    public static final int SEGMENT_SIZE = Module.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
