/*
 * Performs atomic and plain field updates on future state and waiter nodes through
 * sun.misc.Unsafe. The static initializer gets an Unsafe instance, using a privileged action if
 * direct access throws SecurityException, and records offsets for the state's a, b and c fields
 * and the waiter's a and b fields. The set methods write those fields directly, the cas methods
 * compare-and-swap them, and the getAndSet methods swap in a sentinel node. Every method uses
 * UNSAFE and the offsets, so it depends on the initializer having completed.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends TaskSorter {
    public static Unsafe UNSAFE;
    public static long listenersOffset;
    public static long waitersOffset;
    public static long waiterThreadOffset;
    public static long valueOffset;
    public static long waiterNextOffset;

    /**
     * Plain stores through the recorded offsets with no compare step.
     */
    @Override
    public final void setWaiterThread(WaiterNode node, Thread newValue) {
        UnsafeAtomicHelper.UNSAFE.putObject(node, UnsafeAtomicHelper.waiterThreadOffset, newValue);
    }

    @Override
    public final void setWaiterNext(WaiterNode node, WaiterNode newValue) {
        UnsafeAtomicHelper.UNSAFE.putObject(node, UnsafeAtomicHelper.waiterNextOffset, newValue);
    }

    @Override
    public final boolean casWaiters(AbstractFutureState future, WaiterNode expect, WaiterNode update) {
        return UnsafeHelper.compareAndSetObject(UNSAFE, future, waitersOffset, expect, update);
    }

    @Override
    public final boolean casListeners(FutureImpl future, TaskNode w, TaskNode w0) {
        return UnsafeHelper.compareAndSetObject(UNSAFE, future, listenersOffset, w, w0);
    }

    @Override
    public final TaskNode getAndSetListeners(FutureImpl future) {
        // Swaps the listener list for the sentinel and returns the previous list; after a failed
        // CAS the loop rereads b and tries again, and it writes nothing if the sentinel is already
        // in place.
        TaskNode update = TaskNode.SENTINEL;
        TaskNode current;
        do {
            current = future.b;
        } while (update != current && !this.casListeners(future, current, update));
        return current;
    }

    @Override
    public final WaiterNode getAndSetWaiters(FutureImpl future) {
        // Works like getAndSetListeners, but on the waiters field c, whose offset casWaiters uses.
        WaiterNode update = WaiterNode.SENTINEL;
        WaiterNode current;
        do {
            current = future.c;
        } while (update != current && !this.casWaiters(future, current, update));
        return current;
    }

    @Override
    public final boolean casValue(AbstractFutureState future, Object expect, Object update) {
        return UnsafeHelper.compareAndSetObject(UNSAFE, future, valueOffset, expect, update);
    }

    static {
        // The labeled block lets a failed privileged lookup jump past the offset setup if fail
        // returns, leaving UNSAFE and every offset unassigned.
        initialization: {
            Unsafe unsafe;
            try {
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException ignored) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
                } catch (PrivilegedActionException e) {
                    ErrorReporter.fail("Could not initialize intrinsics", e.getCause());
                    break initialization;
                }
            }
            try {
                waitersOffset = unsafe.objectFieldOffset(AbstractFutureState.class.getDeclaredField("c"));
                listenersOffset = unsafe.objectFieldOffset(AbstractFutureState.class.getDeclaredField("b"));
                valueOffset = unsafe.objectFieldOffset(AbstractFutureState.class.getDeclaredField("a"));
                waiterThreadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                waiterNextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                // UNSAFE is assigned only after all five offsets resolve; a missing field goes to
                // ExceptionHelper.rethrow before this assignment.
                UNSAFE = unsafe;
            } catch (NoSuchFieldException e) {
                ExceptionHelper.rethrow(e);
            }
        }
    }
}
