/*
 * Wraps a RandomAccessFile so sections can be opened on it while it stays open. openSection raises
 * refCount, and close marks the wrapper closed and closes the file at once only when refCount is
 * 0. The closed flag and refCount are guarded by a ReentrantLock, while file access itself is
 * serialised by synchronizing on this object.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock;
    /**
     * Set once by close; after that, openSection and size throw IllegalStateException.
     */
    public boolean closed;
    /**
     * Number of sections opened; close closes the file right away only when this is 0.
     */
    public int refCount;

    public RefCountedFile(RandomAccessFile file) {
        this.lock = new ReentrantLock();
        this.file = file;
    }

    @Override
    public final void close() {
        ReentrantLock lock;
        try {
            lock = this.lock;
            lock.lock();
            int refCount;
            try {
                // A repeated close returns at once, so this path closes the file at most once.
                if (this.closed) {
                    lock.unlock();
                    return;
                }
                this.closed = true;
                // refCount is read under the lock, but the file is closed after the lock is
                // released, so the file close never runs while the lock is held.
                refCount = this.refCount;
            } catch (Throwable th) {
                lock.unlock();
                throw th;
            }
            lock.unlock();
            // The file itself is closed only once no section is open
            if (refCount == 0) {
                synchronized (this) {
                    this.file.close();
                }
            }
        } catch (Throwable th2) {
            // Any throwable, including an IOException from the file close, is rethrown unchecked
            // because close declares no checked exception.
            throw rethrow(th2);
        }
    }

    public final FileSection openSection(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!this.closed) {
                this.refCount++;
            } else {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        // The section is created after the lock is released; refCount was already raised, so a
        // concurrent close sees a non-zero count and leaves the file open.
        return new FileSection(this, j);
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        synchronized (this) {
            // The length is read under this object's monitor, the same one close holds around
            // file.close.
            return this.file.length();
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
