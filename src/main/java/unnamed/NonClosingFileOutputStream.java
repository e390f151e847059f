/*
 * Forwards writes and flushes to a FileOutputStream but ignores close, so code that closes this
 * wrapper leaves the file stream open for its owner to close.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

//Adaptador de Outpustream -> FileOutpustream porque no cierre un
// FileOutputStream
public final class NonClosingFileOutputStream extends OutputStream {
    public final FileOutputStream stream;

    public NonClosingFileOutputStream(final FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override
    public void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public void write(final byte[] array) throws IOException {
        // Throws NullPointerException for a null array before anything reaches the file stream.
        array.getClass();
        this.stream.write(array);
    }

    @Override
    public void write(final int b) throws IOException {
        this.stream.write(b);
    }

    @Override
    public void write(final byte[] array, final int offset, final int length) throws IOException {
        array.getClass();
        this.stream.write(array, offset, length);
    }

    /**
     * Empty body: the wrapped stream is neither flushed nor closed here.
     */
    @Override
    public void close() {
    }
}
