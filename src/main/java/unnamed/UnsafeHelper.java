/*
 * Compare-and-set on an object field at a raw Unsafe offset, returning whether this call stored
 * the replacement.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeHelper {
    public static boolean compareAndSetObject(Unsafe unsafe, AtomicTarget instance, long offset, Object expected, Object replacement) {
        // retry while the field still holds the expected value
        do {
            if (unsafe.compareAndSwapObject(instance, offset, expected, replacement)) {
                return true;
            }
        } while (unsafe.getObject(instance, offset) == expected);
        // Reached only after a read finds a value other than expected.
        return false;
    }
}
