/*
 * Forwards analytics calls to the dispatcher, mostly by posting task objects to it. Write calls
 * post a task and return at once. Query calls pair a task with a fresh Listener, block in
 * listener.await for a fixed number of milliseconds, and unwrap the reply as the expected type.
 * Each query waits on its own, so a slow dispatcher costs up to that timeout per call. A list, map
 * or integer query that gets nothing back falls back to an empty collection or 25, while string
 * queries return the unwrapped value as is.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements AnalyticsApi {

    public final Service2 dispatcher;

    public AnalyticsBridge(Service2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void logEventInternal(java.lang.String origin, java.lang.String event, android.os.Bundle params) {
        // This is the only write that calls the dispatcher directly instead of posting a task, so
        // it runs on the caller's thread.
        dispatcher.dispatchEvent(origin, event, params, true);
    }

    @Override
    public final void logEventAsync(String origin, String name, Bundle bundle) {
        // The trailing 0 or 1 on AppMeasurementPairTask selects which operation that task class
        // runs; this write and getUserProperties share the class and differ in that selector and
        // payload.
        dispatcher.post(new AppMeasurementPairTask(dispatcher, origin, name, bundle, 0));
    }

    @Override
    public final List getUserProperties(String packageName, String name) {
        Listener listener = new Listener();
        dispatcher.post(new AppMeasurementPairTask(dispatcher, packageName, name, listener, 1));
        // Waits up to 5 seconds; a null result from unwrap becomes an empty list, so callers never
        // receive null here.
        List result = (List) Listener.unwrap(listener.await(5000L), List.class);
        return result == null ? Collections.emptyList() : result;
    }

    @Override
    public final void setConsent(Bundle bundle) {
        dispatcher.post(new AppMeasurementBundleTask(dispatcher, bundle, 0));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        Listener listener = new Listener();
        dispatcher.post(new AppMeasurementQueryTask(dispatcher, origin, listener, 1));
        Integer result = (Integer) Listener.unwrap(listener.await(10000L), Integer.class);
        // Waits up to 10 seconds, the longest of these queries; if no Integer is obtained the
        // limit defaults to 25.
        return result == null ? 25 : result;
    }

    @Override
    public final void clearConditionalUserProperty(String value) {
        dispatcher.post(new AppMeasurementStringTask(dispatcher, value, 1));
    }

    @Override
    public final Map getUserPropertiesMap(String origin, String name, boolean includeInternal) {
        Listener listener = new Listener();
        dispatcher.post(new AppMeasurementMapTask(dispatcher, origin, name, includeInternal, listener));
        BaseBundle result = listener.await(5000L);
        // A null or empty bundle maps to Collections.emptyMap(), which cannot be modified by the
        // caller.
        if (result == null || result.size() == 0) {
            return Collections.emptyMap();
        }
        int size = result.size();
        // The map is sized for every key even though some values are dropped; for example a bundle
        // {a=1L, b=true, c="x"} yields {a=1, c=x}.
        HashMap map = new HashMap(size);
        for (String key : result.keySet()) {
            Object value = result.get(key);
            // only Double, Long and String values are copied
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                map.put(key, value);
            }
        }
        return map;
    }

    @Override
    public final void setUserIdRemote(String value) {
        dispatcher.post(new AppMeasurementStringTask(dispatcher, value, 0));
    }

    // The string queries post a task and then wait a bounded time for its result.
    @Override
    public final String queryStringMode3() {
        Listener listener = new Listener();
        // Modes 3 and 4 pass an extra false to the task, while modes 0 and 1 use the shorter
        // constructor.
        dispatcher.post(new AppMeasurementCallbackTask(dispatcher, listener, 3, false));
        return (String) Listener.unwrap(listener.await(500L), String.class);
    }

    @Override
    public final String queryStringMode4() {
        Listener listener = new Listener();
        dispatcher.post(new AppMeasurementCallbackTask(dispatcher, listener, 4, false));
        return (String) Listener.unwrap(listener.await(500L), String.class);
    }

    @Override
    public final String queryStringMode1() {
        Listener listener = new Listener();
        dispatcher.post(new AppMeasurementCallbackTask(dispatcher, listener, 1));
        // This query waits only 50 ms, against 500 ms for the other three string queries.
        return (String) Listener.unwrap(listener.await(50L), String.class);
    }

    @Override
    public final String queryStringMode0() {
        Listener listener = new Listener();
        dispatcher.post(new AppMeasurementCallbackTask(dispatcher, listener, 0));
        return (String) Listener.unwrap(listener.await(500L), String.class);
    }

    @Override
    public final long fetchLongValue() {
        // Read straight from the dispatcher with no task and no wait, unlike the other queries.
        return dispatcher.readLong();
    }
}
