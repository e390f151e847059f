/*
 * Makes a new uppercase hex id for each instance from the current time, a process-wide counter,
 * the process id and a per-process seed. The counter is atomic, so two instances built in the same
 * millisecond still differ in their counter bytes, until the counter wraps.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    /**
     * The seed is computed once per class load from a random UUID and the clock. Every id made in
     * that process ends with the same 12 seed characters.
     */
    public static final String SESSION_SEED = CommonUtils.sha1Hex(UUID.randomUUID().toString() + System.currentTimeMillis());
    public static final AtomicLong counter = new AtomicLong(0L);
    public final String id;

    // Builds the id from seconds, milliseconds, a running counter and the process id, followed by the seed.
    public UniqueIdGenerator() {
        long time = new Date().getTime();
        long j = time / 1000;
        long j2 = time % 1000;
        ByteBuffer allocate = ByteBuffer.allocate(4);
        // Seconds since the epoch are cut to 32 bits. ByteBuffer writes big-endian by default, so
        // the most significant byte comes first.
        allocate.putInt((int) j);
        allocate.order(ByteOrder.BIG_ENDIAN);
        allocate.position(0);
        byte[] array = allocate.array();
        byte b = array[0];
        byte b2 = array[1];
        byte b3 = array[2];
        byte b4 = array[3];
        byte[] shortBytes = toShortBytes(j2);
        byte b5 = shortBytes[0];
        byte b6 = shortBytes[1];
        // Only the counter's low 16 bits are kept, so the same bytes come back every 65536 ids.
        byte[] shortBytes2 = toShortBytes(counter.incrementAndGet());
        byte b7 = shortBytes2[0];
        byte b8 = shortBytes2[1];
        byte[] shortBytes3 = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        // Ten bytes give the time, counter and pid part. The three substrings then join back,
        // without change, into its first 20 hex characters.
        String hexString = CommonUtils.toHexString(new byte[]{b, b2, b3, b4, b5, b6, b7, b8, shortBytes3[0], shortBytes3[1]});
        Locale locale = Locale.US;
        this.id = String.format(locale, "%s%s%s%s", hexString.substring(0, 12), hexString.substring(12, 16), hexString.subSequence(16, 20),
                SESSION_SEED.substring(0, 12)).toUpperCase(locale);
    }

    public static byte[] toShortBytes(long j) {
        ByteBuffer allocate = ByteBuffer.allocate(2);
        // Only the low 16 bits survive. For example, 70000 becomes 4464, which is 0x1170, so the
        // bytes are 0x11 and 0x70.
        allocate.putShort((short) j);
        allocate.order(ByteOrder.BIG_ENDIAN);
        allocate.position(0);
        return allocate.array();
    }

    public final String toString() {
        return this.id;
    }
}
