/*
 * Writes a session event as three fields: eventType, which is always SESSION_START whatever the
 * event holds, then the session data and application info taken straight from the event.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ValueEncoder {
    public static final SessionEventEncoder INSTANCE =
            new SessionEventEncoder();
    public static final FieldKey EVENT_TYPE_KEY = FieldKey.of("eventType");
    public static final FieldKey SESSION_DATA_KEY = FieldKey.of("sessionData");
    public static final FieldKey APPLICATION_INFO_KEY = FieldKey.of("applicationInfo");

    @Override
    public final void encode(Object sessionEvent, Object context) throws IOException {
        ValueWriter container = (ValueWriter) context;
        SessionEvent value = (SessionEvent)sessionEvent;
        // The type is a constant, so callers cannot encode another event kind through this
        // encoder.
        container.writeObject(EVENT_TYPE_KEY, SessionEventType.SESSION_START);
        container.writeObject(SESSION_DATA_KEY, value.sessionData);
        container.writeObject(APPLICATION_INFO_KEY, value.applicationInfo);
    }
}
