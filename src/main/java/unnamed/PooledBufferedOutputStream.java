package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffered output stream for a {@link FileOutputStream} whose buffer is
 * borrowed from a {@link BufferPool} and handed back to the pool on close.
 */
public final class PooledBufferedOutputStream extends OutputStream {

    /**
     * Array returned to this pool on close. It is kept apart from the buffer field, which is
     * nulled at that point.
     */
    public final BufferPool bufferPool;

    /**
     * The underlying output stream that buffered bytes are written to.
     */
    public final FileOutputStream out;

    /**
     * The internal buffer where data is stored.
     */
    public byte[] buffer;
    
    /**
     * The number of valid bytes in the buffer.
     */
    public int count;

    /**
     * Constructs a new stream on {@code out} that uses a 65536 byte buffer
     * obtained from {@code bufferPool}.
     *
     * @param out The OutputStream to buffer.
     * @param bufferPool The pool the buffer is taken from and returned to.
     */
    public PooledBufferedOutputStream(FileOutputStream out, BufferPool bufferPool) {
        this.out = out;
        this.bufferPool = bufferPool;

        // Only buffer.length is used afterwards, so the stream works with whatever array length
        // the pool returns.
        buffer = bufferPool.get(65536, byte[].class);
    }

    /**
     * Ensures that pending data is written, closes the target stream and
     * returns the buffer to the pool.
     */
    @Override
    public final void close() throws IOException {
        OutputStream out = this.out;
        // The target is closed in the finally block, so it is closed even when writing pending
        // bytes fails.
        try {
            flush();
        } finally {
            out.close();
        }

        // This is reached only when both flush and close succeed. Nulling the field keeps a
        // repeated close from returning the same array to the pool twice. The stream must not be
        // written to after close.
        byte[] reusableBuffer = buffer;
        if(reusableBuffer != null) {
            bufferPool.release(reusableBuffer);
            buffer = null;
        }
    }

    /**
     * Writes all pending data to the target stream and then flushes the
     * target.
     */
    @Override
    public final void flush() throws IOException {
        int count = this.count;
        OutputStream out = this.out;
        if (count > 0) {
            out.write(buffer, 0, count);
            // The count is reset only after the write returns, so bytes stay pending if the target
            // throws.
            this.count = 0;
        }
        out.flush();
    }

    /**
     * Writes {@code length} bytes from the byte array {@code buffer} starting
     * at position {@code offset} to this stream. The bytes are copied into the
     * internal buffer, which is written to the target stream whenever it is
     * full. If the internal buffer is empty and the remaining bytes fill at
     * least a whole buffer, they are written to the target stream directly.
     *
     * @param buffer {@code byte[]} the buffer to be written.
     * @param offset the position in {@code buffer} where to start writing
     *               from.
     * @param length the number of bytes to write to the stream.
     * @throws IOException if an error occurs while writing to the target stream.
     */
    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // Example with a 65536 byte buffer holding 1000 bytes and a write of 70000: the first pass
        // copies 64536 bytes and writes the full buffer. The second pass keeps the remaining 5464
        // bytes buffered.
        int endOffset = offset + length;

        do {
            final int remail = endOffset - offset; // the number of bytes we have left to write.
            final int newOffset = offset;

            final int count = this.count;
            final OutputStream out = this.out;
            // The bypass is taken only when nothing is pending, so earlier buffered bytes always
            // reach the target first.
            if(count == 0 && remail >= this.buffer.length) { // the buffer is empty and the rest fills at least a whole buffer.
                out.write(buffer, newOffset, remail);
                return;
            }

            // This is capped at the free space so the copy never runs past the internal buffer.
            final int length_ = Math.min(remail, this.buffer.length - count);
            System.arraycopy(buffer, newOffset, this.buffer, this.count, length_);
            offset += length_;
            this.count += length_;
            
            final byte[] synchronized_buffer = this.buffer;
            // The count > 0 check keeps a zero-length buffer from issuing empty writes.
            if(this.count == synchronized_buffer.length && this.count > 0) {
                out.write(synchronized_buffer, 0, this.count);
                this.count = 0;
            }
        } while(offset < endOffset);
    }

    /**
     * Writes {@code bytes} to this stream.
     *
     * @param bytes {@code byte[]} the buffer to write to the target stream.
     * @throws IOException if an error occurs while writing to the target stream.
     */
    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }
    
    /**
     * Writes a single byte into the internal buffer. If the buffer becomes
     * full, it is written to the target stream and then used again.
     *
     * @param oneByte the byte to be written.
     * @throws IOException if an error occurs while writing to the target stream.
     */
    @Override
    public final void write(int oneByte) throws IOException {
        // Between calls count stays below buffer.length, because a full buffer is written out at
        // once. The next index is therefore always in range.
        final byte[] buffer = this.buffer;
        final int newCount = this.count + 1;
        this.count = newCount;
        buffer[newCount - 1] = (byte) oneByte;

        if(newCount == buffer.length && newCount > 0) {
            this.out.write(buffer, 0, newCount);
            this.count = 0; // flushed.
        }
    }
}
