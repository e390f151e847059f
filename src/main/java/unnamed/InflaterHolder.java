/*
 * Owns an Inflater in nowrap mode, which expects raw deflate data without a zlib header, and
 * releases its native resources on close, so it fits try-with-resources.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable {
    public final Inflater inflater = new Inflater(true);

    @Override
    public final void close() {
        this.inflater.end();
    }
}
