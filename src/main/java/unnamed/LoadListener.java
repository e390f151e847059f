/*
 * Callback reporting a load's failure with its exception, or its success with the resource.
 */
package unnamed;

public interface LoadListener {
    void onLoadFailed(CacheKey key, Exception e, Target target, int count);

    void onLoadSucceeded(CacheKey key, Object resource, Target target, int count, CacheKey actualKey);
}
