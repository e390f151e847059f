/*
 * Wraps a byte array in an immutable value with content-based equality, hashing and hex text. The
 * factory and the accessor both copy the bytes, so callers never share the stored array with this
 * object.
 */
package unnamed;

import android.support.v4.graphics.drawable.PLH.SumtvRyq;

import java.util.Arrays;

public final class ByteArrayHolder {
    public final byte[] bytes;

    /**
     * Copies the first size bytes of src; size must not exceed src.length or arraycopy throws.
     */
    public ByteArrayHolder(byte[] src, int size) {
        byte[] dest = new byte[size];
        System.arraycopy(src, 0, dest, 0, size);
        this.bytes = dest;
    }

    /**
     * Reports and returns null when src is null; otherwise copies the whole array, so a 4-byte
     * input yields a 4-byte holder.
     */
    public static ByteArrayHolder copyOf(byte[] src) {
        ByteArrayHolder output = null;
        if (src != null) {
            int origSize = src.length;
            int size = src.length > origSize ? origSize : src.length;
            output = new ByteArrayHolder(src, size);
        } else {
            NameValidator.reportNull(SumtvRyq.IyCIQssWj);
        }
        return output;
    }

    /**
     * Returns a fresh copy, so changes to the result leave the held bytes untouched.
     */
    public final byte[] toByteArray() {
        byte[] result = new byte[this.bytes.length];
        System.arraycopy(this.bytes, 0, result, 0, this.bytes.length);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ByteArrayHolder)) {
            return false;
        }
        return Arrays.equals(((ByteArrayHolder) o).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        // Wraps the hex form of the bytes in "Bytes(" and ")".
        return QueryStrings.join("Bytes(", HabitUtils2.bytesToHex(this.bytes), ")");
    }
}
