/*
 * Forwards analytics events to a MultiRoleHelper, and the kind fixed at construction decides the
 * target's type and the bundle layout. For kind 0 the target is an EventRouterState whose
 * allowed-event set filters names, and the state's helper gets code 2. For any other kind the
 * target is an EventHolder whose inner target gets code 3. An event rejected by its path's filter
 * is dropped without a call.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class EventForwarder implements EventListener2 {
    public final int kind;
    public final Object target;
    public EventForwarder(Object x,int key) {
        this.kind = key;
        this.target = x;
    }

    // Kind 0 forwards allowed events under their mapped name; any other kind forwards non-excluded events with their parameters.
    @Override
    public void onEvent(long timestamp, Bundle args, String origin, String name) {
        switch (this.kind){
            case 0: {
                EventRouterState eventRouterState = (EventRouterState) this.target;
                String eventName = name;
                if (((HashSet) eventRouterState.allowedEvents).contains(eventName)) {
                    Bundle bundle = new Bundle();
                    EventSet eventSet = EventNames.EVENTS;
                    // The name is translated with DaoUtils.HEADER and DaoUtils.CODE; when that
                    // yields null, the raw event name is sent instead.
                    String mappedName = ActivityUtils.translateName(name,DaoUtils.HEADER,DaoUtils.CODE);
                    bundle.putString("events", mappedName != null ? mappedName : name);
                    int eventCode = 2;
                    ((MultiRoleHelper)eventRouterState.helper).onAnalyticsEvent(eventCode, bundle);
                }
                break;
            }
            default: {
                String originName = origin;
                // Events with a null origin are dropped on this path, while kind 0 never looks at
                // the origin.
                if (originName != null) {
                    EventSet eventSet = EventNames.EVENTS;
                    String eventName = name;
                    if (!eventSet.contains(eventName)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", eventName);
                        bundle.putLong("timestampInMillis", timestamp);
                        bundle.putBundle("params", args);
                        ((MultiRoleHelper)((EventHolder) this.target).target).onAnalyticsEvent(3, bundle);
                    }
                }
                break;
            }
        }
    }
}
