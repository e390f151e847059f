/*
 * Shared per-slot state: a long and a boolean array of n_slots entries, starting at 0 and false,
 * two ReentrantLocks and two volatile flags that other threads see without locking. A negative
 * n_slots throws NegativeArraySizeException.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotTable {
    public volatile boolean invalid;
    public volatile boolean closed;
    public final ReentrantLock lock;
    public final long[] firstInLine;
    public final boolean[] writeLocked;
    public final ReentrantLock writeLock;

    public SlotTable(int n_slots) {
        this.lock = new ReentrantLock();
        this.firstInLine = new long[n_slots];
        this.writeLocked = new boolean[n_slots];
        this.writeLock = new ReentrantLock();
    }
}
