/*
 * Declares a File lookup by CacheKey and a ComponentHolder write under a key.
 */
package unnamed;

import java.io.File;

public interface FileExporter {
    File exportFile(CacheKey cacheKey);

    void writeTo(CacheKey cacheKey, ComponentHolder componentHolder);
}
