/*
 * Maps a Reference to a transformed Reference using the given CacheOptions.
 */
package unnamed;

public interface ResultTransformer {
    Reference transform(Reference reference, CacheOptions decodeJob);
}
