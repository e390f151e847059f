package unnamed;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {

    public final Unsafe unsafe;

    public MemoryAccessor(final Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void putByte(final Object p0, final long p1, final byte p2);

    public abstract void putByteDirect(final Object p0, final long p1, final byte p2);

    public abstract double getDouble(final Object p0, final long p1);

    public abstract float getFloat(final Object p0, final long p1);

    public abstract float getFloatDirect(final Object p0, final long p1);

    public abstract double getDoubleDirect(final Object p0, final long p1);

    public abstract boolean getBoolean(final Object p0, final long p1);

    public abstract void putBoolean(final Object p0, final long p1, final boolean p2);

    public abstract void putFloat(final Object p0, final long p1, final float p2);

    public abstract void putFloatDirect(final Object p0, final long p1, final float p2);

    public abstract void putDouble(final Object p0, final long p1, final double p2);

    public abstract void putDoubleDirect(final Object p0, final long p1, final double p2);

    public abstract boolean getBooleanDirect(final Object p0, final long p1);
}
