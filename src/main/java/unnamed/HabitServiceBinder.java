/*
 * Declares an Android binder interface (it extends IInterface) for a remote service. Most methods
 * take an AppEntry naming the calling app. The calls cover analytics reset and data clearing,
 * user-property and conditional-property queries, consent defaults, event logging, listeners,
 * sessions and data fetches. Returned lists are raw List types, so callers must cast the elements
 * themselves.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface HabitServiceBinder extends IInterface {
    void resetAnalyticsData(AppEntry app);
    void clearConditionalUserProperty(AppEntry app);
    String getAppInstanceId(AppEntry app);
    List getUserProperties(String first, String second, boolean flag, AppEntry app);
    void registerListener(AppEntry app, ListenerOptions options);
    SessionInfo getSessionId(AppEntry app);
    void setConsentDefaults(Bundle bundle, AppEntry app);
    void logEvent(EventParcel event, AppEntry app);
    /**
     * This is the AppEntry-free counterpart of getUserProperties. It is keyed by three strings
     * instead of two strings and an app entry.
     */
    List queryUserProperties(String first, String second, String third, boolean flag);
    void fetchData(DataRequest request, AppEntry app);
    void endSession(AppEntry app);
    void performAction(AppEntry app, Bundle bundle, ActionCallback callback);
    void initialize(AppEntry app, InitOptions options, InitCallback callback);
    void logTimedEvent(long time, String first, String second, String third);
    /**
     * This is the AppEntry-free counterpart of getConditionalUserProperties.
     */
    List queryConditionalUserProperties(String first, String second, String third);
    void clearData(AppEntry app);
    List getConditionalUserProperties(String first, String second, AppEntry app);
    void unregisterListener(AppEntry app);
    void setListener(ListenerParcel listener, AppEntry app);
    /**
     * This is the only method that returns raw bytes. It is keyed by a string plus a DataRequest
     * rather than an AppEntry.
     */
    byte[] fetchRawData(String key, DataRequest request);
    void startSession(AppEntry app);
    void stopSession(AppEntry app);
}
