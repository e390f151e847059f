/*
 * Wraps a stream so that after mark(n), at most n bytes can be read or skipped until reset() lifts
 * the cap. Reads past the cap report end of stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitInputStream extends FilterInputStream {
    /**
     * Bytes left before the cap. Integer.MIN_VALUE means no cap is active.
     */
    public int readLimit = Integer.MIN_VALUE;

    public LimitInputStream(dx0 inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int i = this.readLimit;
        if (i == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(i, super.available());
    }

    /**
     * Returns -1 when the cap is used up. Otherwise it returns the request clamped to what
     * remains: with 6 bytes left, a request of 100 becomes 6.
     */
    public final long displayPrePhase(long j) {
        int i = this.readLimit;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public final void consumeClick(long j) {
        int i = this.readLimit;
        // A -1 from an end-of-stream read must not raise the remaining cap, so it is ignored.
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.readLimit = (int) (i - j);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        // Caps reads at the mark's read limit.
        this.readLimit = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (displayPrePhase(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consumeClick(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.readLimit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long displayPrePhase = displayPrePhase(j);
        // Reports zero bytes skipped, rather than -1, once the cap is spent.
        if (displayPrePhase == -1) {
            return 0L;
        }
        long skip = super.skip(displayPrePhase);
        consumeClick(skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int displayPrePhase = (int) displayPrePhase(i2);
        if (displayPrePhase == -1) {
            return -1;
        }
        int read = super.read(bArr, i, displayPrePhase);
        consumeClick(read);
        return read;
    }
}
