/*
 * Holds a CacheEntry and an AppHelpers2 value passed around together.
 */
package unnamed;

public final class CachePair {
    public final CacheEntry entry;
    public final AppHelpers2 config;

    public CachePair(CacheEntry entry, AppHelpers2 config) {
        this.entry = entry;
        this.config = config;
    }
}
