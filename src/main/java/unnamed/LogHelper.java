/*
 * Builds size-limited diagnostic records for billing logs: describeException turns an exception
 * into short text, and the two payload factories fill builders, calling copyOnWrite before each
 * setter, then build the message. Any failure while building is logged as a warning and yields
 * null, so callers must handle a null payload.
 */
package unnamed;

import com.bumptech.glide.load.Dq.JQdbkbZGoAgL;

public abstract class LogHelper {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        int code = BillingConfig.DEFAULT_CODE;
    }

    public static String describeException(Exception exc) {
        if (exc == null) {
            return null;
        }
        try {
            String simpleName = exc.getClass().getSimpleName();
            String message = exc.getMessage();
            String sb = simpleName + ":" + (message == null ? "" : message);
            int level = BillingLog.LEVEL;
            // Keeps at most 40 characters of "SimpleName:message", with an empty message when
            // there is none; IllegalStateException with message "Billing service disconnected"
            // gives 50 characters, of which the first 40 are kept.
            if (sb.length() > 40) {
                sb = sb.substring(0, 40);
            }
            return sb;
        } catch (Throwable th) {
            // Any failure while describing is logged and turned into null rather than thrown.
            BillingLog.warn(JQdbkbZGoAgL.XjFukyCzLEwb, "Unable to get truncated exception info", th);
            return null;
        }
    }

    /**
     * Optional fields stay unset when they hold their default: priority 0, modulePage 0, a null
     * description, or BROADCAST_ACTION_UNSPECIFIED; response is always set. A null metadata or
     * event throws inside the try and so also yields null.
     */
    public static LoggingPayload createLoggingPayload(int modulePage, int response, ResultMetadata metadata, String exceptionDescription, BroadcastAction event) {
        try {
            ReminderEntryBuilder reminderEntryBuilder = ReminderEntry.newBuilder();
            int remId = metadata.id;
            reminderEntryBuilder.copyOnWrite();
            ReminderEntry.setId((ReminderEntry) reminderEntryBuilder.instance, remId);
            String title = metadata.title;
            reminderEntryBuilder.copyOnWrite();
            ReminderEntry.setTitle((ReminderEntry) reminderEntryBuilder.instance, title);
            int priority = metadata.priority;
            if (priority != 0) {
                reminderEntryBuilder.copyOnWrite();
                ReminderEntry.setPriority((ReminderEntry) reminderEntryBuilder.instance, priority);
            }
            if (modulePage != 0) {
                reminderEntryBuilder.copyOnWrite();
                ReminderEntry.setKind((ReminderEntry) reminderEntryBuilder.instance, modulePage);
            }
            if (exceptionDescription != null) {
                reminderEntryBuilder.copyOnWrite();
                ReminderEntry.setDescription((ReminderEntry) reminderEntryBuilder.instance, exceptionDescription);
            }
            LoggingPayloadBuilder billingLoggingReminderEntryBuilder = LoggingPayload.newBuilder();
            billingLoggingReminderEntryBuilder.setEntry(reminderEntryBuilder);
            billingLoggingReminderEntryBuilder.copyOnWrite();
            LoggingPayload.setResponse((LoggingPayload) billingLoggingReminderEntryBuilder.instance, response);
            if (!event.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                billingLoggingReminderEntryBuilder.copyOnWrite();
                LoggingPayload.setBroadcastAction((LoggingPayload) billingLoggingReminderEntryBuilder.instance, event);
            }
            return (LoggingPayload) billingLoggingReminderEntryBuilder.build();
        } catch (Throwable th) {
            // Throwable is caught, so even Errors become a logged warning and a null result.
            BillingLog.warn("BillingLogger", "Unable to create logging payload", th);
            return null;
        }
    }

    /**
     * moduleTab is always set; the broadcast action only when it is not
     * BROADCAST_ACTION_UNSPECIFIED.
     */
    public static SimpleLoggingPayload createSimpleLoggingPayload(int moduleTab, BroadcastAction event) {
        try {
            SimpleLoggingPayloadBuilder simpleLoggingPayloadBuilder = SimpleLoggingPayload.newBuilder();
            simpleLoggingPayloadBuilder.copyOnWrite();
            SimpleLoggingPayload.setModuleTab((SimpleLoggingPayload) simpleLoggingPayloadBuilder.instance, moduleTab);
            if (!event.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                simpleLoggingPayloadBuilder.copyOnWrite();
                SimpleLoggingPayload.setBroadcastAction((SimpleLoggingPayload) simpleLoggingPayloadBuilder.instance, event);
            }
            return (SimpleLoggingPayload) simpleLoggingPayloadBuilder.build();
        } catch (Exception e) {
            // Only Exception is caught here, unlike createLoggingPayload, so Errors propagate to
            // the caller.
            BillingLog.warn("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
