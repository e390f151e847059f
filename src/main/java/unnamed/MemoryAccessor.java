/*
 * Declares typed reads and writes of bytes, booleans, floats and doubles at a given offset within
 * a target object, for subclasses to implement over the held sun.misc.Unsafe. Each value type
 * comes as a plain method and a Direct method with the same parameters. The abstract class fixes
 * only these signatures, so how the two variants differ is left to each subclass.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {

    /**
     * Fixed at construction and readable by subclasses, which do the actual memory access through
     * it.
     */
    public final Unsafe unsafe;

    public MemoryAccessor(final Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void putByte(final Object target, final long offset, final byte value);

    public abstract void putByteDirect(final Object target, final long offset, final byte value);

    public abstract double getDouble(final Object target, final long offset);

    public abstract float getFloat(final Object target, final long offset);

    public abstract float getFloatDirect(final Object target, final long offset);

    public abstract double getDoubleDirect(final Object target, final long offset);

    public abstract boolean getBoolean(final Object target, final long offset);

    public abstract void putBoolean(final Object target, final long offset, final boolean value);

    public abstract void putFloat(final Object target, final long offset, final float value);

    public abstract void putFloatDirect(final Object target, final long offset, final float value);

    public abstract void putDouble(final Object target, final long offset, final double value);

    public abstract void putDoubleDirect(final Object target, final long offset, final double value);

    public abstract boolean getBooleanDirect(final Object target, final long offset);
}
