/*
 * Describes one key of a disk LRU cache: for each of the cache's valueCount values it holds a
 * length, plus a clean file path and a dirty file path in the cache directory.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEntry {
    public final DiskLruCache cache;
    public BillingParams currentEditor;
    public final File[] dirtyFiles;
    public final File[] cleanFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;

    public DiskCacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int s = cache.valueCount;
        File directory = cache.directory;
        final int n = s;
        lengths = new long[n];
        cleanFiles = new File[n];
        dirtyFiles = new File[n];
        // File names are built by reusing one builder and truncating it back to the key-plus-dot
        // prefix; for example, key abc with two values gives abc.0, abc.0.tmp, abc.1 and
        // abc.1.tmp.
        final StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        final int length = sb.length();
        for (int i = 0; i < n; ++i) {
            sb.append(i);
            cleanFiles[i] = new File(directory, sb.toString());
            sb.append(".tmp");
            dirtyFiles[i] = new File(directory, sb.toString());
            sb.setLength(length);
        }
    }

    public final String lengthsToString() {
        final StringBuilder sb = new StringBuilder();
        for (final long n : lengths) {
            sb.append(' ');
            sb.append(n);
        }
        return sb.toString();
    }
}
