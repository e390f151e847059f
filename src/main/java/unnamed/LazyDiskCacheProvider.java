/*
 * Lazily creates one object, caches it in the volatile diskCache field and guards it with
 * double-checked locking. getDiskCache builds a disk cache builder under the app cache directory,
 * while get pulls a value from a wrapped Provider2. Both methods fill the same field, so whichever
 * runs first decides what both return afterwards.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class LazyDiskCacheProvider implements Provider2 {

    public volatile Object diskCache;

    public Object provider;

    public LazyDiskCacheProvider(Object provider) {
        this.provider = provider;
    }

    /**
     * If the cache directory is missing, or the subdirectory cannot be created, the field falls
     * back to a DefaultKeyTemplate instead.
     */
    public FileExporter getDiskCache() {
        if (diskCache == null) {
            synchronized (this) {
                if (diskCache == null) {
                    // On this path provider must be a ContextHolder whose contextSource is an
                    // AppContextRef holding a Context; any other type fails with
                    // ClassCastException.
                    File cacheDir = ((Context) ((AppContextRef) ((ContextHolder) provider).contextSource).context).getCacheDir();
                    DiskCacheBuilder diskCacheBuilder = null;
                    File file;
                    if (cacheDir == null) {
                        file = null;
                    } else {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }
                    // isDirectory is checked first, so mkdirs runs only when the folder does not
                    // exist yet.
                    if (file != null && (file.isDirectory() || file.mkdirs())) {
                        diskCacheBuilder = new DiskCacheBuilder();
                        diskCacheBuilder.writeLocker = new WriteLocker(21);
                        diskCacheBuilder.directory = file;
                        // 250 MB
                        diskCacheBuilder.maxSize = 262144000L;
                        diskCacheBuilder.keyGenerator = new CacheKeyGenerator(16);
                    }
                    diskCache = diskCacheBuilder;
                }
                // Still inside the lock, so the fallback is also assigned only once.
                if (diskCache == null) {
                    diskCache = new DefaultKeyTemplate();
                }
            }
        }
        return (FileExporter) diskCache;
    }

    @Override
    public Object get() {
        if (diskCache == null) {
            synchronized (this) {
                if (diskCache == null) {
                    // On this path provider must be a Provider2, and its result is checked for
                    // non-null before being stored.
                    Object instance = ((Provider2) provider).get();
                    ArgumentChecks.checkNotNull(instance, "Argument must not be null");
                    diskCache = instance;
                }
            }
        }
        return diskCache;
    }

    /**
     * Leaves provider null, so the first call to either getter fails until provider is set.
     */
    public LazyDiskCacheProvider() {}
}
