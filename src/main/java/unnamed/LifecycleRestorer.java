/*
 * Lifecycle observer that keeps a result callback registered with a ResultRegistry only while its
 * owner is started. On ON_START it stores the callback and contract under key and delivers
 * anything that arrived in the meantime: first an already parsed result, then a raw activity
 * result from the pending bundle, which the contract converts. ON_STOP removes only the callback,
 * and ON_DESTROY unregisters the key through the registry.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleRestorer implements ResultListener {
    public final ResultRegistry store;
    public final String key;
    public final CacheEntry callback;
    public final AppHelpers2 factory;

    public LifecycleRestorer(ResultRegistry registry, String key, CacheEntry cacheEntry, AppHelpers2 contract) {
        this.store = registry;
        this.key = key;
        this.callback = cacheEntry;
        this.factory = contract;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        ResultRegistry registry = this.store;
        if (LifecycleEvent.ON_START == event) {
            Map callbacks = registry.callbacks;
            Bundle bundle = registry.pendingResults;
            String key = this.key;
            CacheEntry callback = this.callback;
            AppHelpers2 contract = this.factory;
            callbacks.put(key, new CachePair(callback, contract));
            LinkedHashMap parsedResults = registry.parsedResults;
            if (parsedResults.containsKey(key)) {
                Object pending = parsedResults.get(key);
                // Removing the entry before the callback runs means each pending result is
                // delivered once; both a parsed and a raw result can reach the callback in the
                // same ON_START.
                parsedResults.remove(key);
                callback.onResult(pending);
            }
            ActivityResultData activityResult = (ActivityResultData) Preconditions2.getParcelable(bundle, key, ActivityResultData.class);
            if (activityResult != null) {
                bundle.remove(key);
                callback.onResult(contract.handleActivityResult(activityResult.data, activityResult.resultCode));
                return;
            }
            return;
        }
        String key = this.key;
        if (LifecycleEvent.ON_STOP == event) {
            // The key stays known to the registry; the next ON_START registers the callback again
            // and checks parsedResults and pendingResults.
            registry.callbacks.remove(key);
        } else {
            if (LifecycleEvent.ON_DESTROY == event) {
                registry.unregister(key);
            }
        }
    }
}
