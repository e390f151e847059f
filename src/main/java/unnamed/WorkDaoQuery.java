/*
 * Runs one single-parameter operation, chosen by the kind code fixed at construction, each time
 * invoke is called. For every kind except 11, the object given to invoke is a database connection.
 * The operation prepares one SQL statement, binds the stored argument as its only parameter,
 * copies the result rows into Java objects, flags or ID lists, and closes the statement in a
 * finally block. Kind 11 instead treats the object as a line of text and joins it with the
 * argument. Larger bodies sit in private helpers that invoke dispatches to, and their exceptions
 * leave invoke unchanged through rethrow.
 */
package unnamed;

import android.support.v4.graphics.drawable.PLH.SumtvRyq;
import android.view.strings.afgjqEfhounjwr;

import androidx.appcompat.app.UACc.DIDBpK;
import androidx.credentials.internal.vaI.UtprPcGkdIWx;

import com.google.android.material.snackbar.qmF.pGNoY;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * An instance holds only two final fields, and invoke never writes to either of them. The same
 * instance therefore gives the same kind of operation with the same parameter every time it is
 * invoked. The only thing that differs between calls is the connection or text passed in.
 */
public final class WorkDaoQuery implements ActivityPickCallback {
    /**
     * Selects the branch of the switch in invoke. Cases 0 through 24 each run their own statement.
     * Every other value, including negative numbers and anything above 24, falls through to the
     * default branch, which lists tags.
     */
    public final int kind;
    /**
     * The single value each operation needs. Most branches bind it as SQL parameter 1, for example
     * a habit template id, a date string, a work spec id, a work name or a preference key. Kind 11
     * uses it as a text prefix instead.
     */
    public final String argument;

    /**
     * The constructor stores both values as given and checks neither of them. An unexpected kind
     * is not rejected here; it quietly selects the default tag query when invoke runs.
     */
    public WorkDaoQuery(int i, String str) {
        this.kind = i;
        this.argument = str;
    }

    /**
     * Reads reminder rows joined to their habits and maps each row into a HabitReminder. Returns
     * an ArrayList, which is empty when nothing matches and is never null. Both the return type
     * and the parameter are Object so that invoke can yield the result directly.
     */
    private final Object queryAlarmsByDate(Object obj) throws Exception {
        final String str = this.argument;
        // Keeps reminders whose habit is not archived. It also keeps reminders of to-do habits
        // whose fecha_fin equals the bound value, whether or not those habits are archived. The
        // parentheses group the AND before the OR. LIMIT 450 caps the list, and with no ORDER BY,
        // which 450 rows survive is left to the database.
        SqlStatement _stmt = ((DatabaseConnection) obj).prepare("SELECT axh.* FROM AlarmaXHabito axh INNER JOIN Habitos h ON h.id = axh.idHabito WHERE h.archivado = 0 OR (isTodo = 1 AND fecha_fin = ?) LIMIT 450");
        try {
            // The argument fills the only placeholder, the one compared with fecha_fin. The other
            // half of the OR does not depend on it at all.
            _stmt.bindString(1, str);
            // Each column position is resolved by name once, before the loop, and the loop then
            // reuses those integers for every row. Because of this, the mapping follows column
            // names rather than the order in which axh.* lists them.
            final int _cursorIndexOfIdHabito = CloseableUtils.getColumnIndex(_stmt, "idHabito");
            final int _cursorIndexOfIdAlarma = CloseableUtils.getColumnIndex(_stmt, "idAlarma");
            final int _cursorIndexOfHora = CloseableUtils.getColumnIndex(_stmt, "hora");
            final int _cursorIndexOfHoraFin = CloseableUtils.getColumnIndex(_stmt, "horaFin");
            final int _cursorIndexOfDias = CloseableUtils.getColumnIndex(_stmt, "dias");
            final int _cursorIndexOfTipoAlarma = CloseableUtils.getColumnIndex(_stmt, "tipoAlarma");
            final int _cursorIndexOfSonar = CloseableUtils.getColumnIndex(_stmt, "sonar");
            final int _cursorIndexOfVibrar = CloseableUtils.getColumnIndex(_stmt, "vibrar");
            final int _cursorIndexOfRepetir = CloseableUtils.getColumnIndex(_stmt, "repetir");
            final int _cursorIndexOfDaysBefore = CloseableUtils.getColumnIndex(_stmt, "daysBefore");
            final int _cursorIndexOfSonarSiempre = CloseableUtils.getColumnIndex(_stmt, "sonarSiempre");
            final int _cursorIndexOfMensajeAlarma = CloseableUtils.getColumnIndex(_stmt, "mensajeAlarma");
            // Starts empty. If the query matches no rows, the loop body never runs and this empty
            // list is what the method returns.
            final ArrayList<HabitReminder> _result = new ArrayList<HabitReminder>();
            while (_stmt.moveToNext()) {
                final HabitReminder _item;
                _item = new HabitReminder();
                final int _tmpHabitId;
                // The 64-bit column value is narrowed to int by a plain cast. Values beyond the
                // int range wrap instead of failing: 4294967297 becomes 1.
                _tmpHabitId = (int) (_stmt.getLong(_cursorIndexOfIdHabito));
                _item.habitId = _tmpHabitId;
                final int _tmpReminderId;
                _tmpReminderId = (int) (_stmt.getLong(_cursorIndexOfIdAlarma));
                _item.reminderId = _tmpReminderId;
                final String _tmpRingtoneUri;
                // Text columns are guarded with isNull so that a SQL NULL reaches the object as
                // Java null. Integer columns further down are read directly, without that guard.
                if (_stmt.isNull(_cursorIndexOfHora)) {
                    _tmpRingtoneUri = null;
                } else {
                    _tmpRingtoneUri = _stmt.getString(_cursorIndexOfHora);
                }
                // The hora column's text is what ends up in ringtoneUri. In the same way, horaFin
                // fills label and dias fills daysOfWeek. Code that reads those fields is therefore
                // reading these columns.
                _item.ringtoneUri = _tmpRingtoneUri;
                final String _tmpLabel;
                if (_stmt.isNull(_cursorIndexOfHoraFin)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _stmt.getString(_cursorIndexOfHoraFin);
                }
                _item.label = _tmpLabel;
                final String _tmpDaysOfWeek;
                if (_stmt.isNull(_cursorIndexOfDias)) {
                    _tmpDaysOfWeek = null;
                } else {
                    _tmpDaysOfWeek = _stmt.getString(_cursorIndexOfDias);
                }
                _item.daysOfWeek = _tmpDaysOfWeek;
                final int _tmpNotificationLevel;
                // tipoAlarma is copied as an int into notificationLevel, without any conversion or
                // range check.
                _tmpNotificationLevel = (int) (_stmt.getLong(_cursorIndexOfTipoAlarma));
                _item.notificationLevel = _tmpNotificationLevel;
                final boolean _tmpVibrate;
                final int _tmp;
                // The sonar column feeds the vibrate flag. Any nonzero value counts as true, so 1
                // and 2 both give true and only 0 gives false.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfSonar));
                _tmpVibrate = _tmp != 0;
                _item.vibrate = _tmpVibrate;
                final boolean _tmpEnabled;
                final int _tmp_1;
                // The vibrar column feeds the enabled flag, using the same rule that any nonzero
                // value is true.
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfVibrar));
                _tmpEnabled = _tmp_1 != 0;
                _item.enabled = _tmpEnabled;
                final int _tmpSnoozeMinutes;
                // repetir fills snoozeMinutes. Just below, daysBefore fills repeatType. Both are
                // copied as plain ints.
                _tmpSnoozeMinutes = (int) (_stmt.getLong(_cursorIndexOfRepetir));
                _item.snoozeMinutes = _tmpSnoozeMinutes;
                final int _tmpRepeatType;
                _tmpRepeatType = (int) (_stmt.getLong(_cursorIndexOfDaysBefore));
                _item.repeatType = _tmpRepeatType;
                final boolean _tmpSound;
                final int _tmp_2;
                // sonarSiempre becomes the sound flag, which is true for any nonzero value.
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfSonarSiempre));
                _tmpSound = _tmp_2 != 0;
                _item.sound = _tmpSound;
                final String _tmpRingtoneTitle;
                // mensajeAlarma may be NULL, and in that case ringtoneTitle stays null.
                if (_stmt.isNull(_cursorIndexOfMensajeAlarma)) {
                    _tmpRingtoneTitle = null;
                } else {
                    _tmpRingtoneTitle = _stmt.getString(_cursorIndexOfMensajeAlarma);
                }
                _item.ringtoneTitle = _tmpRingtoneTitle;
                _result.add(_item);
            }
            // The list holds plain objects filled field by field. Nothing in it reads the
            // statement after the finally block below closes it.
            return _result;
        } finally {
            // Runs on both the normal return and any exception, so the prepared statement is
            // released either way.
            _stmt.close();
        }
    }

    /**
     * Has exactly the same row-to-HabitReminder mapping as queryAlarmsByDate but runs a different
     * statement. A change to the column mapping in one of the two methods has to be made in the
     * other as well.
     */
    private final Object queryAlarmRows(Object obj) throws Exception {
        final String str = this.argument;
        // The SQL text comes from a constant. It must contain exactly one placeholder and return
        // columns with the names looked up below; a name it lacks is handled however
        // CloseableUtils.getColumnIndex handles it.
        SqlStatement _stmt = ((DatabaseConnection) obj).prepare(DIDBpK.ySmzqwwlJ);
        try {
            // The argument is bound without a null check, unlike the habit queries further down,
            // which call bindNull explicitly.
            _stmt.bindString(1, str);
            final int _cursorIndexOfIdHabito = CloseableUtils.getColumnIndex(_stmt, "idHabito");
            final int _cursorIndexOfIdAlarma = CloseableUtils.getColumnIndex(_stmt, "idAlarma");
            final int _cursorIndexOfHora = CloseableUtils.getColumnIndex(_stmt, "hora");
            final int _cursorIndexOfHoraFin = CloseableUtils.getColumnIndex(_stmt, "horaFin");
            final int _cursorIndexOfDias = CloseableUtils.getColumnIndex(_stmt, "dias");
            final int _cursorIndexOfTipoAlarma = CloseableUtils.getColumnIndex(_stmt, "tipoAlarma");
            final int _cursorIndexOfSonar = CloseableUtils.getColumnIndex(_stmt, "sonar");
            final int _cursorIndexOfVibrar = CloseableUtils.getColumnIndex(_stmt, "vibrar");
            final int _cursorIndexOfRepetir = CloseableUtils.getColumnIndex(_stmt, "repetir");
            final int _cursorIndexOfDaysBefore = CloseableUtils.getColumnIndex(_stmt, "daysBefore");
            final int _cursorIndexOfSonarSiempre = CloseableUtils.getColumnIndex(_stmt, "sonarSiempre");
            final int _cursorIndexOfMensajeAlarma = CloseableUtils.getColumnIndex(_stmt, "mensajeAlarma");
            final ArrayList<HabitReminder> _result = new ArrayList<HabitReminder>();
            // Each step of the cursor builds a new HabitReminder, so every row keeps its own
            // object.
            while (_stmt.moveToNext()) {
                final HabitReminder _item;
                _item = new HabitReminder();
                final int _tmpHabitId;
                _tmpHabitId = (int) (_stmt.getLong(_cursorIndexOfIdHabito));
                _item.habitId = _tmpHabitId;
                final int _tmpReminderId;
                _tmpReminderId = (int) (_stmt.getLong(_cursorIndexOfIdAlarma));
                _item.reminderId = _tmpReminderId;
                final String _tmpRingtoneUri;
                if (_stmt.isNull(_cursorIndexOfHora)) {
                    _tmpRingtoneUri = null;
                } else {
                    _tmpRingtoneUri = _stmt.getString(_cursorIndexOfHora);
                }
                _item.ringtoneUri = _tmpRingtoneUri;
                final String _tmpLabel;
                if (_stmt.isNull(_cursorIndexOfHoraFin)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _stmt.getString(_cursorIndexOfHoraFin);
                }
                _item.label = _tmpLabel;
                final String _tmpDaysOfWeek;
                if (_stmt.isNull(_cursorIndexOfDias)) {
                    _tmpDaysOfWeek = null;
                } else {
                    _tmpDaysOfWeek = _stmt.getString(_cursorIndexOfDias);
                }
                _item.daysOfWeek = _tmpDaysOfWeek;
                final int _tmpNotificationLevel;
                _tmpNotificationLevel = (int) (_stmt.getLong(_cursorIndexOfTipoAlarma));
                _item.notificationLevel = _tmpNotificationLevel;
                final boolean _tmpVibrate;
                final int _tmp;
                // As in queryAlarmsByDate, sonar fills vibrate and vibrar fills enabled; nonzero
                // means true.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfSonar));
                _tmpVibrate = _tmp != 0;
                _item.vibrate = _tmpVibrate;
                final boolean _tmpEnabled;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfVibrar));
                _tmpEnabled = _tmp_1 != 0;
                _item.enabled = _tmpEnabled;
                final int _tmpSnoozeMinutes;
                _tmpSnoozeMinutes = (int) (_stmt.getLong(_cursorIndexOfRepetir));
                _item.snoozeMinutes = _tmpSnoozeMinutes;
                final int _tmpRepeatType;
                _tmpRepeatType = (int) (_stmt.getLong(_cursorIndexOfDaysBefore));
                _item.repeatType = _tmpRepeatType;
                final boolean _tmpSound;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfSonarSiempre));
                _tmpSound = _tmp_2 != 0;
                _item.sound = _tmpSound;
                final String _tmpRingtoneTitle;
                if (_stmt.isNull(_cursorIndexOfMensajeAlarma)) {
                    _tmpRingtoneTitle = null;
                } else {
                    _tmpRingtoneTitle = _stmt.getString(_cursorIndexOfMensajeAlarma);
                }
                _item.ringtoneTitle = _tmpRingtoneTitle;
                _result.add(_item);
            }
            // Returns the filled list, which is empty when the statement yields no rows.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads a single work spec row by its id and assembles an ActionRequest with a nested
     * Constraints object. Returns null when no row has that id.
     */
    private final Object getWorkSpec(Object obj) throws Exception {
        final String str = this.argument;
        DatabaseConnection _db = (DatabaseConnection) obj;
        // Only one row is read below. If several rows matched, every row after the first would be
        // ignored.
        final String _sql = "SELECT * FROM workspec WHERE id=?";
        SqlStatement _stmt = _db.prepare(_sql);
        try {
            // The work spec id is the value compared with id.
            _stmt.bindString(1, str);
            final int _cursorIndexOfId = CloseableUtils.getColumnIndex(_stmt, "id");
            final int _cursorIndexOfState = CloseableUtils.getColumnIndex(_stmt, "state");
            final int _cursorIndexOfWorkerClassName = CloseableUtils.getColumnIndex(_stmt, "worker_class_name");
            final int _cursorIndexOfInputMergerClassName = CloseableUtils.getColumnIndex(_stmt, "input_merger_class_name");
            final int _cursorIndexOfInput = CloseableUtils.getColumnIndex(_stmt, "input");
            final int _cursorIndexOfOutput = CloseableUtils.getColumnIndex(_stmt, "output");
            final int _cursorIndexOfInitialDelay = CloseableUtils.getColumnIndex(_stmt, "initial_delay");
            final int _cursorIndexOfIntervalDuration = CloseableUtils.getColumnIndex(_stmt, "interval_duration");
            final int _cursorIndexOfFlexDuration = CloseableUtils.getColumnIndex(_stmt, "flex_duration");
            final int _cursorIndexOfRunAttemptCount = CloseableUtils.getColumnIndex(_stmt, "run_attempt_count");
            final int _cursorIndexOfBackoffPolicy = CloseableUtils.getColumnIndex(_stmt, "backoff_policy");
            final int _cursorIndexOfBackoffDelayDuration = CloseableUtils.getColumnIndex(_stmt, "backoff_delay_duration");
            final int _cursorIndexOfLastEnqueueTime = CloseableUtils.getColumnIndex(_stmt, "last_enqueue_time");
            final int _cursorIndexOfMinimumRetentionDuration = CloseableUtils.getColumnIndex(_stmt, "minimum_retention_duration");
            // This column's name comes from a constant. Its value is read as a long and passed to
            // ActionRequest by position, right after minimum_retention_duration.
            final int _cursorIndexOfLookupColumn = CloseableUtils.getColumnIndex(_stmt, afgjqEfhounjwr.oJvm);
            final int _cursorIndexOfRunInForeground = CloseableUtils.getColumnIndex(_stmt, "run_in_foreground");
            final int _cursorIndexOfOutOfQuotaPolicy = CloseableUtils.getColumnIndex(_stmt, "out_of_quota_policy");
            final int _cursorIndexOfPeriodCount = CloseableUtils.getColumnIndex(_stmt, "period_count");
            final int _cursorIndexOfGeneration = CloseableUtils.getColumnIndex(_stmt, "generation");
            final int _cursorIndexOfNextScheduleTimeOverride = CloseableUtils.getColumnIndex(_stmt, "next_schedule_time_override");
            final int _cursorIndexOfNextScheduleTimeOverrideGeneration = CloseableUtils.getColumnIndex(_stmt, "next_schedule_time_override_generation");
            final int _cursorIndexOfStopReason = CloseableUtils.getColumnIndex(_stmt, "stop_reason");
            final int _cursorIndexOfTraceTag = CloseableUtils.getColumnIndex(_stmt, "trace_tag");
            final int _cursorIndexOfBackoffOnSystemInterruptions = CloseableUtils.getColumnIndex(_stmt, "backoff_on_system_interruptions");
            final int _cursorIndexOfRequiredNetworkType = CloseableUtils.getColumnIndex(_stmt, "required_network_type");
            final int _cursorIndexOfRequiredNetworkRequest = CloseableUtils.getColumnIndex(_stmt, "required_network_request");
            final int _cursorIndexOfRequiresCharging = CloseableUtils.getColumnIndex(_stmt, "requires_charging");
            final int _cursorIndexOfRequiresDeviceIdle = CloseableUtils.getColumnIndex(_stmt, "requires_device_idle");
            final int _cursorIndexOfRequiresBatteryNotLow = CloseableUtils.getColumnIndex(_stmt, "requires_battery_not_low");
            final int _cursorIndexOfRequiresStorageNotLow = CloseableUtils.getColumnIndex(_stmt, "requires_storage_not_low");
            final int _cursorIndexOfTriggerContentUpdateDelay = CloseableUtils.getColumnIndex(_stmt, "trigger_content_update_delay");
            final int _cursorIndexOfTriggerMaxContentDelay = CloseableUtils.getColumnIndex(_stmt, "trigger_max_content_delay");
            final int _cursorIndexOfContentUriTriggers = CloseableUtils.getColumnIndex(_stmt, "content_uri_triggers");
            final ActionRequest _result;
            // A single if is used instead of a loop, because at most one row is consumed.
            if (_stmt.moveToNext()) {
                final String _tmpId;
                _tmpId = _stmt.getString(_cursorIndexOfId);
                final WorkInfoState _tmpState;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfState));
                // The stored integer code is turned into a WorkInfoState by
                // FontCallback.toWorkInfoState. The same converter is used by getWorkState and
                // getWorkSpecStatesByName.
                _tmpState = FontCallback.toWorkInfoState(_tmp);
                final String _tmpWorkerClassName;
                _tmpWorkerClassName = _stmt.getString(_cursorIndexOfWorkerClassName);
                final String _tmpInputMergerClassName;
                _tmpInputMergerClassName = _stmt.getString(_cursorIndexOfInputMergerClassName);
                final EmptyData _tmpInput;
                final byte[] _tmp_1;
                _tmp_1 = _stmt.getBlob(_cursorIndexOfInput);
                // input and output are stored as blobs, and each is decoded separately by
                // BlockingRunner.fromBytes.
                _tmpInput = BlockingRunner.fromBytes(_tmp_1);
                final EmptyData _tmpOutput;
                final byte[] _tmp_2;
                _tmp_2 = _stmt.getBlob(_cursorIndexOfOutput);
                _tmpOutput = BlockingRunner.fromBytes(_tmp_2);
                final long _tmpInitialDelay;
                _tmpInitialDelay = _stmt.getLong(_cursorIndexOfInitialDelay);
                final long _tmpIntervalDuration;
                _tmpIntervalDuration = _stmt.getLong(_cursorIndexOfIntervalDuration);
                final long _tmpFlexDuration;
                _tmpFlexDuration = _stmt.getLong(_cursorIndexOfFlexDuration);
                final int _tmpRunAttemptCount;
                _tmpRunAttemptCount = (int) (_stmt.getLong(_cursorIndexOfRunAttemptCount));
                final BackoffPolicy _tmpBackoffPolicy;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfBackoffPolicy));
                // backoff_policy is stored as an int code and converted by
                // FontCallback.toBackoffPolicy.
                _tmpBackoffPolicy = FontCallback.toBackoffPolicy(_tmp_3);
                final long _tmpBackoffDelayDuration;
                _tmpBackoffDelayDuration = _stmt.getLong(_cursorIndexOfBackoffDelayDuration);
                final long _tmpLastEnqueueTime;
                _tmpLastEnqueueTime = _stmt.getLong(_cursorIndexOfLastEnqueueTime);
                final long _tmpMinimumRetentionDuration;
                _tmpMinimumRetentionDuration = _stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
                final long _tmpLookupValue;
                _tmpLookupValue = _stmt.getLong(_cursorIndexOfLookupColumn);
                final boolean _tmpRunInForeground;
                final int _tmp_4;
                _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfRunInForeground));
                // A run_in_foreground value of 1 gives true and 0 gives false; any nonzero value
                // counts as true.
                _tmpRunInForeground = _tmp_4 != 0;
                final OutOfQuotaPolicy _tmpOutOfQuotaPolicy;
                final int _tmp_5;
                _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfOutOfQuotaPolicy));
                // out_of_quota_policy is converted from its integer code by
                // FontCallback.toOutOfQuotaPolicy.
                _tmpOutOfQuotaPolicy = FontCallback.toOutOfQuotaPolicy(_tmp_5);
                final int _tmpPeriodCount;
                _tmpPeriodCount = (int) (_stmt.getLong(_cursorIndexOfPeriodCount));
                final int _tmpGeneration;
                _tmpGeneration = (int) (_stmt.getLong(_cursorIndexOfGeneration));
                final long _tmpNextScheduleTimeOverride;
                _tmpNextScheduleTimeOverride = _stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
                final int _tmpNextScheduleTimeOverrideGeneration;
                _tmpNextScheduleTimeOverrideGeneration = (int) (_stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration));
                final int _tmpStopReason;
                _tmpStopReason = (int) (_stmt.getLong(_cursorIndexOfStopReason));
                final String _tmpTraceTag;
                // trace_tag is optional, so a NULL column is kept as a null String rather than
                // read as text.
                if (_stmt.isNull(_cursorIndexOfTraceTag)) {
                    _tmpTraceTag = null;
                } else {
                    _tmpTraceTag = _stmt.getString(_cursorIndexOfTraceTag);
                }
                final Integer _tmp_6;
                // This column has three states. NULL becomes a null Boolean, 0 becomes false, and
                // any other number, for example 3, becomes true. Reading it as a boxed Integer
                // first is what keeps NULL apart from 0.
                if (_stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions));
                }
                final Boolean _tmpBackoffOnSystemInterruptions;
                if (_tmp_6 == null) {
                    _tmpBackoffOnSystemInterruptions = null;
                } else {
                    final int _tmp_7;
                    _tmp_7 = _tmp_6;
                    _tmpBackoffOnSystemInterruptions = _tmp_7 != 0;
                }
                final NetworkType _tmpRequiredNetworkType;
                final int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfRequiredNetworkType));
                // The required network type is an int code decoded by FontCallback.toNetworkType.
                // Just below, the request blob is decoded by toNetworkRequest.
                _tmpRequiredNetworkType = FontCallback.toNetworkType(_tmp_8);
                final NetworkRequest2 _tmpRequiredNetworkRequest;
                final byte[] _tmp_9;
                _tmp_9 = _stmt.getBlob(_cursorIndexOfRequiredNetworkRequest);
                _tmpRequiredNetworkRequest = FontCallback.toNetworkRequest(_tmp_9);
                final boolean _tmpRequiresCharging;
                final int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfRequiresCharging));
                // The four requires_* columns are each turned into booleans with the same
                // nonzero-is-true rule.
                _tmpRequiresCharging = _tmp_10 != 0;
                final boolean _tmpRequiresDeviceIdle;
                final int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfRequiresDeviceIdle));
                _tmpRequiresDeviceIdle = _tmp_11 != 0;
                final boolean _tmpRequiresBatteryNotLow;
                final int _tmp_12;
                _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfRequiresBatteryNotLow));
                _tmpRequiresBatteryNotLow = _tmp_12 != 0;
                final boolean _tmpRequiresStorageNotLow;
                final int _tmp_13;
                _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfRequiresStorageNotLow));
                _tmpRequiresStorageNotLow = _tmp_13 != 0;
                final long _tmpTriggerContentUpdateDelay;
                _tmpTriggerContentUpdateDelay = _stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                final long _tmpTriggerMaxContentDelay;
                _tmpTriggerMaxContentDelay = _stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
                final LinkedHashSet _tmpContentUriTriggers;
                final byte[] _tmp_14;
                _tmp_14 = _stmt.getBlob(_cursorIndexOfContentUriTriggers);
                // content_uri_triggers is a blob that FontCallback.toUriSet turns into a
                // LinkedHashSet. That set type keeps the order in which the decoded entries were
                // added.
                _tmpContentUriTriggers = FontCallback.toUriSet(_tmp_14);
                final Constraints _tmpConstraints;
                // The nine constraint values are passed by position. Their order must match the
                // Constraints constructor exactly, or values of the same type, such as the four
                // booleans or the two delays, would silently swap.
                _tmpConstraints = new Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                // All twenty-five values are passed by position, and the built Constraints goes in
                // tenth place. Neighbouring arguments of the same type (long durations, int
                // counters) are the most likely to be swapped by an edit.
                _result = new ActionRequest(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpLookupValue, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
            } else {
                // No row with that id means the method returns null, not an empty object.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reads only the state code of one work spec and converts it to a WorkInfoState, or returns
     * null.
     */
    private final Object getWorkState(Object obj) throws Exception {
        final String _sql;
        final String str = this.argument;
        DatabaseConnection _db = (DatabaseConnection) obj;
        _sql = "SELECT state FROM workspec WHERE id=?";
        SqlStatement _stmt = _db.prepare(_sql);
        try {
            _stmt.bindString(1, str);
            final WorkInfoState _result;
            if (_stmt.moveToNext()) {
                final Integer _tmp;
                // Index 0 is used directly because the statement selects exactly one column.
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                // A NULL state code stays null. Any other value, for example 2, is passed to
                // toWorkInfoState.
                if (_tmp == null) {
                    _result = null;
                } else {
                    final int _tmp_1;
                    _tmp_1 = _tmp;
                    _result = FontCallback.toWorkInfoState(_tmp_1);
                }
            } else {
                // A missing row and a NULL state both end up as null here, so a caller cannot tell
                // these two cases apart.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs the statement held in a constant with the argument bound as parameter 1, and collects
     * the first column of every row as strings.
     */
    private final Object queryStringList(Object obj) throws Exception {
        final String _sql;
        final String str = this.argument;
        DatabaseConnection _db = (DatabaseConnection) obj;
        _sql = pGNoY.GUVXysiaDCTi;
        SqlStatement _stmt = _db.prepare(_sql);
        try {
            _stmt.bindString(1, str);
            final ArrayList<String> _result = new ArrayList<String>();
            while (_stmt.moveToNext()) {
                // Reads column 0 with no isNull check, so a NULL cell is stored as whatever
                // getString returns for it.
                _result.add(_stmt.getString(0));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Marks one work spec as state 5 and records a stop reason in the same statement. It returns
     * the value from DaoUtils.getChanges as a boxed Integer.
     */
    private final Object markStopped(Object obj) throws Exception {
        final String _sql;
        final String str = this.argument;
        DatabaseConnection _db = (DatabaseConnection) obj;
        // Every expression on the right of SET is evaluated against the row as it was before the
        // update, so the CASE sees the old state. A row in state 1 gets stop_reason 1, and a row
        // in any other state gets -256; both end in state 5.
        _sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
        SqlStatement _stmt = _db.prepare(_sql);
        try {
            _stmt.bindString(1, str);
            // A single step runs the UPDATE. Its return value is ignored, because an UPDATE
            // produces no result rows to read.
            _stmt.moveToNext();
            int _tmp;
            // The change count is read from the connection right after the step. No other
            // statement runs on it in between, so it reflects this UPDATE.
            _tmp = DaoUtils.getChanges(_db);
            return _tmp;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Sets the run attempt counter of one work spec back to 0. Returns what DaoUtils.getChanges
     * reports afterwards.
     */
    private final Object resetRunAttemptCount(Object obj) throws Exception {
        final String _sql;
        final String str = this.argument;
        DatabaseConnection _db = (DatabaseConnection) obj;
        // A row whose counter was 4 ends at 0. When no row has the id, nothing changes.
        _sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
        SqlStatement _stmt = _db.prepare(_sql);
        try {
            _stmt.bindString(1, str);
            _stmt.moveToNext();
            int _tmp;
            _tmp = DaoUtils.getChanges(_db);
            return _tmp;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Collects the decoded output data of every work spec that the given work spec depends on.
     */
    private final Object getPrerequisiteOutputs(Object obj) throws Exception {
        final String _sql;
        final String str = this.argument;
        DatabaseConnection _db = (DatabaseConnection) obj;
        // The subquery lists the prerequisite ids of the given work spec. The outer query then
        // returns the output blob of each workspec row with one of those ids, so a prerequisite
        // listed twice still produces one row. There is no ORDER BY.
        _sql = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
        SqlStatement _stmt = _db.prepare(_sql);
        try {
            _stmt.bindString(1, str);
            final ArrayList<EmptyData> _result = new ArrayList<EmptyData>();
            while (_stmt.moveToNext()) {
                final EmptyData _item;
                final byte[] _tmp;
                _tmp = _stmt.getBlob(0);
                // Each blob is decoded independently by BlockingRunner.fromBytes, and the results
                // are added in the order the rows arrive.
                _item = BlockingRunner.fromBytes(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Adds one to the run attempt counter of one work spec inside the database, so no value is
     * read into Java first. Returns the change count.
     */
    private final Object incrementRunAttemptCount(Object obj) throws Exception {
        final String _sql;
        final String str = this.argument;
        DatabaseConnection _db = (DatabaseConnection) obj;
        // For example, a counter at 2 becomes 3. The increment happens in SQL, which avoids a
        // separate read and write from Java.
        _sql = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
        SqlStatement _stmt = _db.prepare(_sql);
        try {
            _stmt.bindString(1, str);
            _stmt.moveToNext();
            int _tmp;
            // The change count is 0 when no workspec row has the given id.
            _tmp = DaoUtils.getChanges(_db);
            return _tmp;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes one work spec by id. Unlike the update helpers above, it returns the Unit.INSTANCE
     * marker rather than a change count.
     */
    private final Object deleteWorkSpec(Object obj) throws Exception {
        final String _sql;
        final String str = this.argument;
        DatabaseConnection _db = (DatabaseConnection) obj;
        _sql = "DELETE FROM workspec WHERE id=?";
        SqlStatement _stmt = _db.prepare(_sql);
        try {
            _stmt.bindString(1, str);
            _stmt.moveToNext();
        } finally {
            _stmt.close();
        }
        // The marker is returned only after the finally block has closed the statement.
        return Unit.INSTANCE;
    }

    /**
     * Finds every work spec registered under a given name and returns its id together with its
     * decoded state.
     */
    private final Object getWorkSpecStatesByName(Object obj) throws Exception {
        final String _sql;
        final String str = this.argument;
        DatabaseConnection _db = (DatabaseConnection) obj;
        // The subquery maps the name to work spec ids through the workname table, and the outer
        // query reads id and state for those ids.
        _sql = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
        SqlStatement _stmt = _db.prepare(_sql);
        try {
            _stmt.bindString(1, str);
            final ArrayList<WorkSpecIdAndState> _result = new ArrayList<WorkSpecIdAndState>();
            while (_stmt.moveToNext()) {
                final WorkSpecIdAndState _item;
                final String _tmpId;
                _tmpId = _stmt.getString(0);
                final WorkInfoState _tmpState;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(1));
                _tmpState = FontCallback.toWorkInfoState(_tmp);
                // The pair object is built with a no-argument constructor, and its two fields are
                // assigned afterwards.
                _item = new WorkSpecIdAndState();
                _item.id = _tmpId;
                _item.state = _tmpState;
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads the habits that have a day record for the given date, pairing each habit with that day
     * record.
     */
    private final Object queryHabitsForDate(Object obj) throws Exception {
        // The inner join on h.id = hxd.id_HXD keeps only non-archived habits with a record whose
        // fecha equals the argument. Results are sorted by nombre; for example, names Read, Gym
        // and Walk come back as Gym, Read, Walk.
        final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE hxd.fecha = ? AND h.archivado = 0 ORDER BY h.nombre";
        SqlStatement _stmt = ((DatabaseConnection) obj).prepare(_sql);
        try {
            final String str = this.argument;
            // A null argument is bound as SQL NULL. Because fecha = NULL is never true in SQL, the
            // result is then an empty list.
            if (str == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, str);
            }
            // The indices cover both h.* and hxd.*. Each name is resolved once, and the result
            // rows are split into a habit part and a day part further down.
            final int _cursorIndexOfId = CloseableUtils.getColumnIndex(_stmt, "id");
            final int _cursorIndexOfIdPadre = CloseableUtils.getColumnIndex(_stmt, "idPadre");
            final int _cursorIndexOfNombre = CloseableUtils.getColumnIndex(_stmt, "nombre");
            final int _cursorIndexOfDescripcion = CloseableUtils.getColumnIndex(_stmt, "descripcion");
            final int _cursorIndexOfFechaInicio = CloseableUtils.getColumnIndex(_stmt, "fecha_inicio");
            final int _cursorIndexOfFechaFin = CloseableUtils.getColumnIndex(_stmt, "fecha_fin");
            final int _cursorIndexOfUnidad = CloseableUtils.getColumnIndex(_stmt, "unidad");
            final int _cursorIndexOfCategoria = CloseableUtils.getColumnIndex(_stmt, "categoria");
            final int _cursorIndexOfArchivado = CloseableUtils.getColumnIndex(_stmt, "archivado");
            final int _cursorIndexOfDiasSemana = CloseableUtils.getColumnIndex(_stmt, "diasSemana");
            final int _cursorIndexOfCurrentRequiredSubtasks = CloseableUtils.getColumnIndex(_stmt, "currentRequiredSubtasks");
            // The column named by this constant is read as an int and stored in the habit's isTodo
            // field.
            final int _cursorIndexOfLookupColumn = CloseableUtils.getColumnIndex(_stmt, SumtvRyq.lmnTbkSgIjf);
            final int _cursorIndexOfIsPendiente = CloseableUtils.getColumnIndex(_stmt, "isPendiente");
            final int _cursorIndexOfAlarmReminder = CloseableUtils.getColumnIndex(_stmt, "alarmReminder");
            final int _cursorIndexOfTipoCantidad = CloseableUtils.getColumnIndex(_stmt, "tipoCantidad");
            final int _cursorIndexOfTipoFrecuencia = CloseableUtils.getColumnIndex(_stmt, "tipoFrecuencia");
            final int _cursorIndexOfHoraActividad = CloseableUtils.getColumnIndex(_stmt, "horaActividad");
            final int _cursorIndexOfCantidadObjetivoActual = CloseableUtils.getColumnIndex(_stmt, "cantidadObjetivoActual");
            final int _cursorIndexOfDiasPorPeriodo = CloseableUtils.getColumnIndex(_stmt, "diasPorPeriodo");
            final int _cursorIndexOfTipoPeriodo = CloseableUtils.getColumnIndex(_stmt, "tipoPeriodo");
            final int _cursorIndexOfTemplateId = CloseableUtils.getColumnIndex(_stmt, "templateId");
            final int _cursorIndexOfPrioridad = CloseableUtils.getColumnIndex(_stmt, "prioridad");
            final int _cursorIndexOfIdHXD = CloseableUtils.getColumnIndex(_stmt, "id_HXD");
            final int _cursorIndexOfFecha = CloseableUtils.getColumnIndex(_stmt, "fecha");
            final int _cursorIndexOfIniciado = CloseableUtils.getColumnIndex(_stmt, "iniciado");
            final int _cursorIndexOfEstado = CloseableUtils.getColumnIndex(_stmt, "estado");
            final int _cursorIndexOfSkipped = CloseableUtils.getColumnIndex(_stmt, "skipped");
            final int _cursorIndexOfDoneBoolean = CloseableUtils.getColumnIndex(_stmt, "doneBoolean");
            final int _cursorIndexOfCantidadActual = CloseableUtils.getColumnIndex(_stmt, "cantidadActual");
            final int _cursorIndexOfMes = CloseableUtils.getColumnIndex(_stmt, "mes");
            final int _cursorIndexOfSemanaDelAno = CloseableUtils.getColumnIndex(_stmt, "semanaDelAno");
            final int _cursorIndexOfAno = CloseableUtils.getColumnIndex(_stmt, "ano");
            final int _cursorIndexOfDia = CloseableUtils.getColumnIndex(_stmt, "dia");
            final int _cursorIndexOfNumRacha = CloseableUtils.getColumnIndex(_stmt, "numRacha");
            final int _cursorIndexOfDiaSemana = CloseableUtils.getColumnIndex(_stmt, "diaSemana");
            final int _cursorIndexOfCantidadObjetivo = CloseableUtils.getColumnIndex(_stmt, "cantidadObjetivo");
            final int _cursorIndexOfNota = CloseableUtils.getColumnIndex(_stmt, "nota");
            final ArrayList<HabitWithDay> _result = new ArrayList<HabitWithDay>();
            // Every result row becomes exactly one HabitWithDay, in the order the query returns
            // the rows.
            while (_stmt.moveToNext()) {
                // The habit part is absent when every one of its columns is NULL
                final HabitTask _tmpHabit;
                // A matched inner-join row has non-NULL h.id and hxd.id_HXD. As long as the id and
                // id_HXD indices point at those columns, these all-NULL tests fail and both parts
                // are built.
                if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfIdPadre) && _stmt.isNull(_cursorIndexOfNombre)
                        && _stmt.isNull(_cursorIndexOfDescripcion) && _stmt.isNull(_cursorIndexOfFechaInicio)
                        && _stmt.isNull(_cursorIndexOfFechaFin) && _stmt.isNull(_cursorIndexOfUnidad)
                        && _stmt.isNull(_cursorIndexOfCategoria) && _stmt.isNull(_cursorIndexOfArchivado)
                        && _stmt.isNull(_cursorIndexOfDiasSemana) && _stmt.isNull(_cursorIndexOfCurrentRequiredSubtasks)
                        && _stmt.isNull(_cursorIndexOfLookupColumn) && _stmt.isNull(_cursorIndexOfIsPendiente)
                        && _stmt.isNull(_cursorIndexOfAlarmReminder) && _stmt.isNull(_cursorIndexOfTipoCantidad)
                        && _stmt.isNull(_cursorIndexOfTipoFrecuencia) && _stmt.isNull(_cursorIndexOfHoraActividad)
                        && _stmt.isNull(_cursorIndexOfCantidadObjetivoActual) && _stmt.isNull(_cursorIndexOfDiasPorPeriodo)
                        && _stmt.isNull(_cursorIndexOfTipoPeriodo) && _stmt.isNull(_cursorIndexOfTemplateId)
                        && _stmt.isNull(_cursorIndexOfPrioridad)) {
                    _tmpHabit = null;
                } else {
                    _tmpHabit = new HabitTask();
                    final int _tmpId;
                    // The habit id is copied with an int cast and no NULL check; it is one of the
                    // join columns.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    _tmpHabit.id = _tmpId;
                    final int _tmpIdPadre;
                    _tmpIdPadre = (int) (_stmt.getLong(_cursorIndexOfIdPadre));
                    _tmpHabit.idPadre = _tmpIdPadre;
                    final String _tmpNombre;
                    if (_stmt.isNull(_cursorIndexOfNombre)) {
                        _tmpNombre = null;
                    } else {
                        _tmpNombre = _stmt.getString(_cursorIndexOfNombre);
                    }
                    _tmpHabit.nombre = _tmpNombre;
                    final String _tmpDescripcion;
                    if (_stmt.isNull(_cursorIndexOfDescripcion)) {
                        _tmpDescripcion = null;
                    } else {
                        _tmpDescripcion = _stmt.getString(_cursorIndexOfDescripcion);
                    }
                    _tmpHabit.descripcion = _tmpDescripcion;
                    final String _tmpFechaInicio;
                    if (_stmt.isNull(_cursorIndexOfFechaInicio)) {
                        _tmpFechaInicio = null;
                    } else {
                        _tmpFechaInicio = _stmt.getString(_cursorIndexOfFechaInicio);
                    }
                    _tmpHabit.fechaInicio = _tmpFechaInicio;
                    final String _tmpFechaFin;
                    if (_stmt.isNull(_cursorIndexOfFechaFin)) {
                        _tmpFechaFin = null;
                    } else {
                        _tmpFechaFin = _stmt.getString(_cursorIndexOfFechaFin);
                    }
                    _tmpHabit.fechaFin = _tmpFechaFin;
                    final String _tmpUnidad;
                    if (_stmt.isNull(_cursorIndexOfUnidad)) {
                        _tmpUnidad = null;
                    } else {
                        _tmpUnidad = _stmt.getString(_cursorIndexOfUnidad);
                    }
                    _tmpHabit.unidad = _tmpUnidad;
                    final int _tmpCategoria;
                    // categoria is an int code, copied without any range check.
                    _tmpCategoria = (int) (_stmt.getLong(_cursorIndexOfCategoria));
                    _tmpHabit.categoria = _tmpCategoria;
                    final boolean _tmpArchivado;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfArchivado));
                    // Only rows with h.archivado = 0 pass the filter, so this flag comes out false
                    // for every habit this query returns.
                    _tmpArchivado = _tmp != 0;
                    _tmpHabit.archivado = _tmpArchivado;
                    final String _tmpDiasSemana;
                    if (_stmt.isNull(_cursorIndexOfDiasSemana)) {
                        _tmpDiasSemana = null;
                    } else {
                        _tmpDiasSemana = _stmt.getString(_cursorIndexOfDiasSemana);
                    }
                    _tmpHabit.diasSemana = _tmpDiasSemana;
                    final int _tmpCurrentRequiredSubtasks;
                    _tmpCurrentRequiredSubtasks = (int) (_stmt.getLong(_cursorIndexOfCurrentRequiredSubtasks));
                    _tmpHabit.currentRequiredSubtasks = _tmpCurrentRequiredSubtasks;
                    final int _tmpLookupValue;
                    // This value, from the column named by the constant at the start of the
                    // method, is what isTodo holds.
                    _tmpLookupValue = (int) (_stmt.getLong(_cursorIndexOfLookupColumn));
                    _tmpHabit.isTodo = _tmpLookupValue;
                    final boolean _tmpIsPendiente;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsPendiente));
                    _tmpIsPendiente = _tmp_1 != 0;
                    _tmpHabit.isPendiente = _tmpIsPendiente;
                    final int _tmpAlarmReminder;
                    _tmpAlarmReminder = (int) (_stmt.getLong(_cursorIndexOfAlarmReminder));
                    _tmpHabit.alarmReminder = _tmpAlarmReminder;
                    final int _tmpTipoCantidad;
                    _tmpTipoCantidad = (int) (_stmt.getLong(_cursorIndexOfTipoCantidad));
                    _tmpHabit.tipoCantidad = _tmpTipoCantidad;
                    final int _tmpTipoFrecuencia;
                    _tmpTipoFrecuencia = (int) (_stmt.getLong(_cursorIndexOfTipoFrecuencia));
                    _tmpHabit.tipoFrecuencia = _tmpTipoFrecuencia;
                    final String _tmpHoraActividad;
                    if (_stmt.isNull(_cursorIndexOfHoraActividad)) {
                        _tmpHoraActividad = null;
                    } else {
                        _tmpHoraActividad = _stmt.getString(_cursorIndexOfHoraActividad);
                    }
                    _tmpHabit.horaActividad = _tmpHoraActividad;
                    final float _tmpCurrentTargetCount;
                    // The amount is read as a double and narrowed to float. For example,
                    // 1234567.89 becomes 1234567.875 because of float precision.
                    _tmpCurrentTargetCount = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivoActual));
                    _tmpHabit.cantidadObjetivoActual = _tmpCurrentTargetCount;
                    final int _tmpDaysPerPeriod;
                    _tmpDaysPerPeriod = (int) (_stmt.getLong(_cursorIndexOfDiasPorPeriodo));
                    _tmpHabit.diasPorPeriodo = _tmpDaysPerPeriod;
                    final int _tmpPeriodType;
                    _tmpPeriodType = (int) (_stmt.getLong(_cursorIndexOfTipoPeriodo));
                    _tmpHabit.tipoPeriodo = _tmpPeriodType;
                    final String _tmpTemplateId;
                    if (_stmt.isNull(_cursorIndexOfTemplateId)) {
                        _tmpTemplateId = null;
                    } else {
                        _tmpTemplateId = _stmt.getString(_cursorIndexOfTemplateId);
                    }
                    _tmpHabit.templateId = _tmpTemplateId;
                    final int _tmpPrioridad;
                    _tmpPrioridad = (int) (_stmt.getLong(_cursorIndexOfPrioridad));
                    _tmpHabit.prioridad = _tmpPrioridad;
                }
                // The day part is absent when every one of its columns is NULL
                final HabitDay _tmpDay;
                // The day check tests the fifteen hxd columns; the habit check above tested
                // twenty-two columns.
                if (_stmt.isNull(_cursorIndexOfIdHXD) && _stmt.isNull(_cursorIndexOfFecha) && _stmt.isNull(_cursorIndexOfIniciado)
                        && _stmt.isNull(_cursorIndexOfEstado) && _stmt.isNull(_cursorIndexOfSkipped)
                        && _stmt.isNull(_cursorIndexOfDoneBoolean) && _stmt.isNull(_cursorIndexOfCantidadActual)
                        && _stmt.isNull(_cursorIndexOfMes) && _stmt.isNull(_cursorIndexOfSemanaDelAno)
                        && _stmt.isNull(_cursorIndexOfAno) && _stmt.isNull(_cursorIndexOfDia)
                        && _stmt.isNull(_cursorIndexOfNumRacha) && _stmt.isNull(_cursorIndexOfDiaSemana)
                        && _stmt.isNull(_cursorIndexOfCantidadObjetivo) && _stmt.isNull(_cursorIndexOfNota)) {
                    _tmpDay = null;
                } else {
                    final int _tmpIdHXD;
                    _tmpIdHXD = (int) (_stmt.getLong(_cursorIndexOfIdHXD));
                    final String _tmpFecha;
                    if (_stmt.isNull(_cursorIndexOfFecha)) {
                        _tmpFecha = null;
                    } else {
                        _tmpFecha = _stmt.getString(_cursorIndexOfFecha);
                    }
                    final float _tmpCantidadObjetivo;
                    _tmpCantidadObjetivo = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivo));
                    // HabitDay receives its id, target amount and date through the constructor.
                    // Every other field is assigned afterwards, one by one.
                    _tmpDay = new HabitDay(_tmpIdHXD, _tmpCantidadObjetivo, _tmpFecha);
                    final boolean _tmpIniciado;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIniciado));
                    _tmpIniciado = _tmp_2 != 0;
                    _tmpDay.iniciado = _tmpIniciado;
                    final boolean _tmpEstado;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfEstado));
                    _tmpEstado = _tmp_3 != 0;
                    _tmpDay.estado = _tmpEstado;
                    final boolean _tmpSkipped;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfSkipped));
                    _tmpSkipped = _tmp_4 != 0;
                    _tmpDay.skipped = _tmpSkipped;
                    final boolean _tmpDone;
                    final int _tmp_5;
                    // doneBoolean follows the same nonzero-is-true rule as the other flags.
                    _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfDoneBoolean));
                    _tmpDone = _tmp_5 != 0;
                    _tmpDay.doneBoolean = _tmpDone;
                    final float _tmpCantidadActual;
                    _tmpCantidadActual = (float) (_stmt.getDouble(_cursorIndexOfCantidadActual));
                    _tmpDay.cantidadActual = _tmpCantidadActual;
                    final int _tmpMes;
                    _tmpMes = (int) (_stmt.getLong(_cursorIndexOfMes));
                    _tmpDay.mes = _tmpMes;
                    final int _tmpSemanaDelAno;
                    _tmpSemanaDelAno = (int) (_stmt.getLong(_cursorIndexOfSemanaDelAno));
                    _tmpDay.semanaDelAno = _tmpSemanaDelAno;
                    final int _tmpAno;
                    _tmpAno = (int) (_stmt.getLong(_cursorIndexOfAno));
                    _tmpDay.ano = _tmpAno;
                    final int _tmpDia;
                    _tmpDia = (int) (_stmt.getLong(_cursorIndexOfDia));
                    _tmpDay.dia = _tmpDia;
                    final int _tmpStreakNumber;
                    // numRacha and diaSemana are plain ints, copied with no range check.
                    _tmpStreakNumber = (int) (_stmt.getLong(_cursorIndexOfNumRacha));
                    _tmpDay.numRacha = _tmpStreakNumber;
                    final int _tmpWeekday;
                    _tmpWeekday = (int) (_stmt.getLong(_cursorIndexOfDiaSemana));
                    _tmpDay.diaSemana = _tmpWeekday;
                    final String _tmpNota;
                    if (_stmt.isNull(_cursorIndexOfNota)) {
                        _tmpNota = null;
                    } else {
                        _tmpNota = _stmt.getString(_cursorIndexOfNota);
                    }
                    _tmpDay.nota = _tmpNota;
                }
                // Either part of the pair could be null if its all-NULL test passed. Callers
                // receive the pair regardless.
                _result.add(new HabitWithDay(_tmpHabit, _tmpDay));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads archived to-do habits that are marked done (estado = 1) on the given date, each paired
     * with its day record.
     */
    private final Object queryArchivedTodoHabitsForDate(Object obj) throws Exception {
        // The filter columns are written without a table prefix, so each one refers to whichever
        // joined table holds that column. There is no ORDER BY, so the row order is not fixed.
        final String _sql = "SELECT h.*, hxd.* FROM HABITOXDIA hxd JOIN HABITOS h ON h.id = hxd.id_HXD WHERE isTodo = 1 AND estado = 1 AND fecha = ? AND archivado = 1";
        SqlStatement _stmt = ((DatabaseConnection) obj).prepare(_sql);
        try {
            final String str = this.argument;
            // As in the other habit queries, a null date binds SQL NULL and therefore matches no
            // rows.
            if (str == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, str);
            }
            final int _cursorIndexOfId = CloseableUtils.getColumnIndex(_stmt, "id");
            final int _cursorIndexOfIdPadre = CloseableUtils.getColumnIndex(_stmt, "idPadre");
            final int _cursorIndexOfNombre = CloseableUtils.getColumnIndex(_stmt, "nombre");
            final int _cursorIndexOfDescripcion = CloseableUtils.getColumnIndex(_stmt, "descripcion");
            final int _cursorIndexOfFechaInicio = CloseableUtils.getColumnIndex(_stmt, "fecha_inicio");
            final int _cursorIndexOfFechaFin = CloseableUtils.getColumnIndex(_stmt, "fecha_fin");
            final int _cursorIndexOfUnidad = CloseableUtils.getColumnIndex(_stmt, "unidad");
            final int _cursorIndexOfCategoria = CloseableUtils.getColumnIndex(_stmt, "categoria");
            final int _cursorIndexOfArchivado = CloseableUtils.getColumnIndex(_stmt, "archivado");
            final int _cursorIndexOfDiasSemana = CloseableUtils.getColumnIndex(_stmt, "diasSemana");
            final int _cursorIndexOfCurrentRequiredSubtasks = CloseableUtils.getColumnIndex(_stmt, "currentRequiredSubtasks");
            // This lookup uses a different constant from the one in queryHabitsForDate, and its
            // value is also stored as isTodo.
            final int _cursorIndexOfLookupColumn = CloseableUtils.getColumnIndex(_stmt, SumtvRyq.LtVgDPvMxMLAgfq);
            final int _cursorIndexOfIsPendiente = CloseableUtils.getColumnIndex(_stmt, "isPendiente");
            final int _cursorIndexOfAlarmReminder = CloseableUtils.getColumnIndex(_stmt, "alarmReminder");
            final int _cursorIndexOfTipoCantidad = CloseableUtils.getColumnIndex(_stmt, "tipoCantidad");
            final int _cursorIndexOfTipoFrecuencia = CloseableUtils.getColumnIndex(_stmt, "tipoFrecuencia");
            final int _cursorIndexOfHoraActividad = CloseableUtils.getColumnIndex(_stmt, "horaActividad");
            final int _cursorIndexOfCantidadObjetivoActual = CloseableUtils.getColumnIndex(_stmt, "cantidadObjetivoActual");
            final int _cursorIndexOfDiasPorPeriodo = CloseableUtils.getColumnIndex(_stmt, "diasPorPeriodo");
            final int _cursorIndexOfTipoPeriodo = CloseableUtils.getColumnIndex(_stmt, "tipoPeriodo");
            final int _cursorIndexOfTemplateId = CloseableUtils.getColumnIndex(_stmt, "templateId");
            final int _cursorIndexOfPrioridad = CloseableUtils.getColumnIndex(_stmt, "prioridad");
            final int _cursorIndexOfIdHXD = CloseableUtils.getColumnIndex(_stmt, "id_HXD");
            final int _cursorIndexOfFecha = CloseableUtils.getColumnIndex(_stmt, "fecha");
            final int _cursorIndexOfIniciado = CloseableUtils.getColumnIndex(_stmt, "iniciado");
            final int _cursorIndexOfEstado = CloseableUtils.getColumnIndex(_stmt, "estado");
            final int _cursorIndexOfSkipped = CloseableUtils.getColumnIndex(_stmt, "skipped");
            final int _cursorIndexOfDoneBoolean = CloseableUtils.getColumnIndex(_stmt, "doneBoolean");
            final int _cursorIndexOfCantidadActual = CloseableUtils.getColumnIndex(_stmt, "cantidadActual");
            final int _cursorIndexOfMes = CloseableUtils.getColumnIndex(_stmt, "mes");
            final int _cursorIndexOfSemanaDelAno = CloseableUtils.getColumnIndex(_stmt, "semanaDelAno");
            final int _cursorIndexOfAno = CloseableUtils.getColumnIndex(_stmt, "ano");
            final int _cursorIndexOfDia = CloseableUtils.getColumnIndex(_stmt, "dia");
            final int _cursorIndexOfNumRacha = CloseableUtils.getColumnIndex(_stmt, "numRacha");
            final int _cursorIndexOfDiaSemana = CloseableUtils.getColumnIndex(_stmt, "diaSemana");
            final int _cursorIndexOfCantidadObjetivo = CloseableUtils.getColumnIndex(_stmt, "cantidadObjetivo");
            final int _cursorIndexOfNota = CloseableUtils.getColumnIndex(_stmt, "nota");
            final ArrayList<HabitWithDay> _result = new ArrayList<HabitWithDay>();
            // The mapping below repeats queryHabitsForDate field by field. A schema change has to
            // be applied in both methods.
            while (_stmt.moveToNext()) {
                // The habit part is absent when every one of its columns is NULL
                final HabitTask _tmpHabit;
                // The same all-NULL rule as in queryHabitsForDate decides whether the habit part
                // is built.
                if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfIdPadre) && _stmt.isNull(_cursorIndexOfNombre)
                        && _stmt.isNull(_cursorIndexOfDescripcion) && _stmt.isNull(_cursorIndexOfFechaInicio)
                        && _stmt.isNull(_cursorIndexOfFechaFin) && _stmt.isNull(_cursorIndexOfUnidad)
                        && _stmt.isNull(_cursorIndexOfCategoria) && _stmt.isNull(_cursorIndexOfArchivado)
                        && _stmt.isNull(_cursorIndexOfDiasSemana) && _stmt.isNull(_cursorIndexOfCurrentRequiredSubtasks)
                        && _stmt.isNull(_cursorIndexOfLookupColumn) && _stmt.isNull(_cursorIndexOfIsPendiente)
                        && _stmt.isNull(_cursorIndexOfAlarmReminder) && _stmt.isNull(_cursorIndexOfTipoCantidad)
                        && _stmt.isNull(_cursorIndexOfTipoFrecuencia) && _stmt.isNull(_cursorIndexOfHoraActividad)
                        && _stmt.isNull(_cursorIndexOfCantidadObjetivoActual) && _stmt.isNull(_cursorIndexOfDiasPorPeriodo)
                        && _stmt.isNull(_cursorIndexOfTipoPeriodo) && _stmt.isNull(_cursorIndexOfTemplateId)
                        && _stmt.isNull(_cursorIndexOfPrioridad)) {
                    _tmpHabit = null;
                } else {
                    _tmpHabit = new HabitTask();
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    _tmpHabit.id = _tmpId;
                    final int _tmpIdPadre;
                    _tmpIdPadre = (int) (_stmt.getLong(_cursorIndexOfIdPadre));
                    _tmpHabit.idPadre = _tmpIdPadre;
                    final String _tmpNombre;
                    if (_stmt.isNull(_cursorIndexOfNombre)) {
                        _tmpNombre = null;
                    } else {
                        _tmpNombre = _stmt.getString(_cursorIndexOfNombre);
                    }
                    _tmpHabit.nombre = _tmpNombre;
                    final String _tmpDescripcion;
                    if (_stmt.isNull(_cursorIndexOfDescripcion)) {
                        _tmpDescripcion = null;
                    } else {
                        _tmpDescripcion = _stmt.getString(_cursorIndexOfDescripcion);
                    }
                    _tmpHabit.descripcion = _tmpDescripcion;
                    final String _tmpFechaInicio;
                    if (_stmt.isNull(_cursorIndexOfFechaInicio)) {
                        _tmpFechaInicio = null;
                    } else {
                        _tmpFechaInicio = _stmt.getString(_cursorIndexOfFechaInicio);
                    }
                    _tmpHabit.fechaInicio = _tmpFechaInicio;
                    final String _tmpFechaFin;
                    if (_stmt.isNull(_cursorIndexOfFechaFin)) {
                        _tmpFechaFin = null;
                    } else {
                        _tmpFechaFin = _stmt.getString(_cursorIndexOfFechaFin);
                    }
                    _tmpHabit.fechaFin = _tmpFechaFin;
                    final String _tmpUnidad;
                    if (_stmt.isNull(_cursorIndexOfUnidad)) {
                        _tmpUnidad = null;
                    } else {
                        _tmpUnidad = _stmt.getString(_cursorIndexOfUnidad);
                    }
                    _tmpHabit.unidad = _tmpUnidad;
                    final int _tmpCategoria;
                    _tmpCategoria = (int) (_stmt.getLong(_cursorIndexOfCategoria));
                    _tmpHabit.categoria = _tmpCategoria;
                    final boolean _tmpArchivado;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfArchivado));
                    _tmpArchivado = _tmp != 0;
                    _tmpHabit.archivado = _tmpArchivado;
                    final String _tmpDiasSemana;
                    if (_stmt.isNull(_cursorIndexOfDiasSemana)) {
                        _tmpDiasSemana = null;
                    } else {
                        _tmpDiasSemana = _stmt.getString(_cursorIndexOfDiasSemana);
                    }
                    _tmpHabit.diasSemana = _tmpDiasSemana;
                    final int _tmpCurrentRequiredSubtasks;
                    _tmpCurrentRequiredSubtasks = (int) (_stmt.getLong(_cursorIndexOfCurrentRequiredSubtasks));
                    _tmpHabit.currentRequiredSubtasks = _tmpCurrentRequiredSubtasks;
                    final int _tmpLookupValue;
                    // The looked-up column's value becomes isTodo.
                    _tmpLookupValue = (int) (_stmt.getLong(_cursorIndexOfLookupColumn));
                    _tmpHabit.isTodo = _tmpLookupValue;
                    final boolean _tmpIsPendiente;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsPendiente));
                    _tmpIsPendiente = _tmp_1 != 0;
                    _tmpHabit.isPendiente = _tmpIsPendiente;
                    final int _tmpAlarmReminder;
                    _tmpAlarmReminder = (int) (_stmt.getLong(_cursorIndexOfAlarmReminder));
                    _tmpHabit.alarmReminder = _tmpAlarmReminder;
                    final int _tmpTipoCantidad;
                    _tmpTipoCantidad = (int) (_stmt.getLong(_cursorIndexOfTipoCantidad));
                    _tmpHabit.tipoCantidad = _tmpTipoCantidad;
                    final int _tmpTipoFrecuencia;
                    _tmpTipoFrecuencia = (int) (_stmt.getLong(_cursorIndexOfTipoFrecuencia));
                    _tmpHabit.tipoFrecuencia = _tmpTipoFrecuencia;
                    final String _tmpHoraActividad;
                    if (_stmt.isNull(_cursorIndexOfHoraActividad)) {
                        _tmpHoraActividad = null;
                    } else {
                        _tmpHoraActividad = _stmt.getString(_cursorIndexOfHoraActividad);
                    }
                    _tmpHabit.horaActividad = _tmpHoraActividad;
                    final float _tmpCurrentTargetCount;
                    _tmpCurrentTargetCount = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivoActual));
                    _tmpHabit.cantidadObjetivoActual = _tmpCurrentTargetCount;
                    final int _tmpDaysPerPeriod;
                    _tmpDaysPerPeriod = (int) (_stmt.getLong(_cursorIndexOfDiasPorPeriodo));
                    _tmpHabit.diasPorPeriodo = _tmpDaysPerPeriod;
                    final int _tmpPeriodType;
                    _tmpPeriodType = (int) (_stmt.getLong(_cursorIndexOfTipoPeriodo));
                    _tmpHabit.tipoPeriodo = _tmpPeriodType;
                    final String _tmpTemplateId;
                    if (_stmt.isNull(_cursorIndexOfTemplateId)) {
                        _tmpTemplateId = null;
                    } else {
                        _tmpTemplateId = _stmt.getString(_cursorIndexOfTemplateId);
                    }
                    _tmpHabit.templateId = _tmpTemplateId;
                    final int _tmpPrioridad;
                    _tmpPrioridad = (int) (_stmt.getLong(_cursorIndexOfPrioridad));
                    _tmpHabit.prioridad = _tmpPrioridad;
                }
                // The day part is absent when every one of its columns is NULL
                final HabitDay _tmpDay;
                // The day part is decided by the same fifteen columns that are checked in
                // queryHabitsForDate.
                if (_stmt.isNull(_cursorIndexOfIdHXD) && _stmt.isNull(_cursorIndexOfFecha) && _stmt.isNull(_cursorIndexOfIniciado)
                        && _stmt.isNull(_cursorIndexOfEstado) && _stmt.isNull(_cursorIndexOfSkipped)
                        && _stmt.isNull(_cursorIndexOfDoneBoolean) && _stmt.isNull(_cursorIndexOfCantidadActual)
                        && _stmt.isNull(_cursorIndexOfMes) && _stmt.isNull(_cursorIndexOfSemanaDelAno)
                        && _stmt.isNull(_cursorIndexOfAno) && _stmt.isNull(_cursorIndexOfDia)
                        && _stmt.isNull(_cursorIndexOfNumRacha) && _stmt.isNull(_cursorIndexOfDiaSemana)
                        && _stmt.isNull(_cursorIndexOfCantidadObjetivo) && _stmt.isNull(_cursorIndexOfNota)) {
                    _tmpDay = null;
                } else {
                    final int _tmpIdHXD;
                    _tmpIdHXD = (int) (_stmt.getLong(_cursorIndexOfIdHXD));
                    final String _tmpFecha;
                    if (_stmt.isNull(_cursorIndexOfFecha)) {
                        _tmpFecha = null;
                    } else {
                        _tmpFecha = _stmt.getString(_cursorIndexOfFecha);
                    }
                    final float _tmpCantidadObjetivo;
                    _tmpCantidadObjetivo = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivo));
                    // The constructor takes the id, then the target, then the date; the remaining
                    // day fields are set below.
                    _tmpDay = new HabitDay(_tmpIdHXD, _tmpCantidadObjetivo, _tmpFecha);
                    final boolean _tmpIniciado;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIniciado));
                    _tmpIniciado = _tmp_2 != 0;
                    _tmpDay.iniciado = _tmpIniciado;
                    final boolean _tmpEstado;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfEstado));
                    _tmpEstado = _tmp_3 != 0;
                    _tmpDay.estado = _tmpEstado;
                    final boolean _tmpSkipped;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfSkipped));
                    _tmpSkipped = _tmp_4 != 0;
                    _tmpDay.skipped = _tmpSkipped;
                    final boolean _tmpDone;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfDoneBoolean));
                    _tmpDone = _tmp_5 != 0;
                    _tmpDay.doneBoolean = _tmpDone;
                    final float _tmpCantidadActual;
                    _tmpCantidadActual = (float) (_stmt.getDouble(_cursorIndexOfCantidadActual));
                    _tmpDay.cantidadActual = _tmpCantidadActual;
                    final int _tmpMes;
                    _tmpMes = (int) (_stmt.getLong(_cursorIndexOfMes));
                    _tmpDay.mes = _tmpMes;
                    final int _tmpSemanaDelAno;
                    _tmpSemanaDelAno = (int) (_stmt.getLong(_cursorIndexOfSemanaDelAno));
                    _tmpDay.semanaDelAno = _tmpSemanaDelAno;
                    final int _tmpAno;
                    _tmpAno = (int) (_stmt.getLong(_cursorIndexOfAno));
                    _tmpDay.ano = _tmpAno;
                    final int _tmpDia;
                    _tmpDia = (int) (_stmt.getLong(_cursorIndexOfDia));
                    _tmpDay.dia = _tmpDia;
                    final int _tmpStreakNumber;
                    _tmpStreakNumber = (int) (_stmt.getLong(_cursorIndexOfNumRacha));
                    _tmpDay.numRacha = _tmpStreakNumber;
                    final int _tmpWeekday;
                    _tmpWeekday = (int) (_stmt.getLong(_cursorIndexOfDiaSemana));
                    _tmpDay.diaSemana = _tmpWeekday;
                    final String _tmpNota;
                    if (_stmt.isNull(_cursorIndexOfNota)) {
                        _tmpNota = null;
                    } else {
                        _tmpNota = _stmt.getString(_cursorIndexOfNota);
                    }
                    _tmpDay.nota = _tmpNota;
                }
                // Appends the pair in query order, which is unspecified here.
                _result.add(new HabitWithDay(_tmpHabit, _tmpDay));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Dispatches on kind and returns whatever the selected branch yields: a list, a Boolean, a
     * Long, a state, a String, the Unit marker or null. Any exception thrown inside is rethrown
     * unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // A switch expression. Every branch yields exactly one value, and cases have no
            // fall-through between them.
            return switch (kind) {
                case 0: {
                    // Kind 0 lists the habits created from one template, newest id first; for
                    // example, ids 3, 7 and 5 come back as 7, 5, 3.
                    final String _sql = "SELECT * FROM HABITOS WHERE templateId = ? ORDER BY id DESC";
                    final SqlStatement _stmt = ((DatabaseConnection) obj).prepare(_sql);
                    try {
                        final String str = this.argument;
                        // A null template id binds SQL NULL, and because templateId = NULL never
                        // matches, the list comes back empty.
                        if (str == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, str);
                        }
                        final int _cursorIndexOfId = CloseableUtils.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfIdPadre = CloseableUtils.getColumnIndex(_stmt, "idPadre");
                        final int _cursorIndexOfNombre = CloseableUtils.getColumnIndex(_stmt, "nombre");
                        final int _cursorIndexOfDescripcion = CloseableUtils.getColumnIndex(_stmt, "descripcion");
                        final int _cursorIndexOfFechaInicio = CloseableUtils.getColumnIndex(_stmt, "fecha_inicio");
                        final int _cursorIndexOfFechaFin = CloseableUtils.getColumnIndex(_stmt, "fecha_fin");
                        final int _cursorIndexOfUnidad = CloseableUtils.getColumnIndex(_stmt, "unidad");
                        final int _cursorIndexOfCategoria = CloseableUtils.getColumnIndex(_stmt, "categoria");
                        final int _cursorIndexOfArchivado = CloseableUtils.getColumnIndex(_stmt, "archivado");
                        final int _cursorIndexOfDiasSemana = CloseableUtils.getColumnIndex(_stmt, "diasSemana");
                        final int _cursorIndexOfCurrentRequiredSubtasks = CloseableUtils.getColumnIndex(_stmt, "currentRequiredSubtasks");
                        final int _cursorIndexOfIsTodo = CloseableUtils.getColumnIndex(_stmt, "isTodo");
                        final int _cursorIndexOfIsPendiente = CloseableUtils.getColumnIndex(_stmt, "isPendiente");
                        final int _cursorIndexOfAlarmReminder = CloseableUtils.getColumnIndex(_stmt, "alarmReminder");
                        // The column named by this constant is read into tipoCantidad, not into a
                        // field of its own name.
                        final int _cursorIndexOfLookupColumn = CloseableUtils.getColumnIndex(_stmt, UtprPcGkdIWx.nWyrLdom);
                        final int _cursorIndexOfTipoFrecuencia = CloseableUtils.getColumnIndex(_stmt, "tipoFrecuencia");
                        final int _cursorIndexOfHoraActividad = CloseableUtils.getColumnIndex(_stmt, "horaActividad");
                        final int _cursorIndexOfCantidadObjetivoActual = CloseableUtils.getColumnIndex(_stmt, "cantidadObjetivoActual");
                        final int _cursorIndexOfDiasPorPeriodo = CloseableUtils.getColumnIndex(_stmt, "diasPorPeriodo");
                        final int _cursorIndexOfTipoPeriodo = CloseableUtils.getColumnIndex(_stmt, "tipoPeriodo");
                        final int _cursorIndexOfTemplateId = CloseableUtils.getColumnIndex(_stmt, "templateId");
                        final int _cursorIndexOfPrioridad = CloseableUtils.getColumnIndex(_stmt, "prioridad");
                        final ArrayList<HabitTask> _result = new ArrayList<HabitTask>();
                        while (_stmt.moveToNext()) {
                            final HabitTask _item;
                            // This branch has no join, so every row becomes a HabitTask and there
                            // is no all-NULL check.
                            _item = new HabitTask();
                            final int _tmpId;
                            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                            _item.id = _tmpId;
                            final int _tmpIdPadre;
                            _tmpIdPadre = (int) (_stmt.getLong(_cursorIndexOfIdPadre));
                            _item.idPadre = _tmpIdPadre;
                            final String _tmpNombre;
                            if (_stmt.isNull(_cursorIndexOfNombre)) {
                                _tmpNombre = null;
                            } else {
                                _tmpNombre = _stmt.getString(_cursorIndexOfNombre);
                            }
                            _item.nombre = _tmpNombre;
                            final String _tmpDescripcion;
                            if (_stmt.isNull(_cursorIndexOfDescripcion)) {
                                _tmpDescripcion = null;
                            } else {
                                _tmpDescripcion = _stmt.getString(_cursorIndexOfDescripcion);
                            }
                            _item.descripcion = _tmpDescripcion;
                            final String _tmpFechaInicio;
                            if (_stmt.isNull(_cursorIndexOfFechaInicio)) {
                                _tmpFechaInicio = null;
                            } else {
                                _tmpFechaInicio = _stmt.getString(_cursorIndexOfFechaInicio);
                            }
                            _item.fechaInicio = _tmpFechaInicio;
                            final String _tmpFechaFin;
                            if (_stmt.isNull(_cursorIndexOfFechaFin)) {
                                _tmpFechaFin = null;
                            } else {
                                _tmpFechaFin = _stmt.getString(_cursorIndexOfFechaFin);
                            }
                            _item.fechaFin = _tmpFechaFin;
                            final String _tmpUnidad;
                            if (_stmt.isNull(_cursorIndexOfUnidad)) {
                                _tmpUnidad = null;
                            } else {
                                _tmpUnidad = _stmt.getString(_cursorIndexOfUnidad);
                            }
                            _item.unidad = _tmpUnidad;
                            final int _tmpCategoria;
                            _tmpCategoria = (int) (_stmt.getLong(_cursorIndexOfCategoria));
                            _item.categoria = _tmpCategoria;
                            final boolean _tmpArchivado;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_cursorIndexOfArchivado));
                            _tmpArchivado = _tmp != 0;
                            _item.archivado = _tmpArchivado;
                            final String _tmpDiasSemana;
                            if (_stmt.isNull(_cursorIndexOfDiasSemana)) {
                                _tmpDiasSemana = null;
                            } else {
                                _tmpDiasSemana = _stmt.getString(_cursorIndexOfDiasSemana);
                            }
                            _item.diasSemana = _tmpDiasSemana;
                            final int _tmpCurrentRequiredSubtasks;
                            _tmpCurrentRequiredSubtasks = (int) (_stmt.getLong(_cursorIndexOfCurrentRequiredSubtasks));
                            _item.currentRequiredSubtasks = _tmpCurrentRequiredSubtasks;
                            // Here isTodo is read from a column literally named isTodo, unlike the
                            // joined queries, which take it from a constant.
                            final int _tmpIsTodo;
                            _tmpIsTodo = (int) (_stmt.getLong(_cursorIndexOfIsTodo));
                            _item.isTodo = _tmpIsTodo;
                            final boolean _tmpIsPendiente;
                            final int _tmp_1;
                            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsPendiente));
                            _tmpIsPendiente = _tmp_1 != 0;
                            _item.isPendiente = _tmpIsPendiente;
                            final int _tmpAlarmReminder;
                            _tmpAlarmReminder = (int) (_stmt.getLong(_cursorIndexOfAlarmReminder));
                            _item.alarmReminder = _tmpAlarmReminder;
                            final int _tmpLookupValue;
                            _tmpLookupValue = (int) (_stmt.getLong(_cursorIndexOfLookupColumn));
                            _item.tipoCantidad = _tmpLookupValue;
                            final int _tmpTipoFrecuencia;
                            _tmpTipoFrecuencia = (int) (_stmt.getLong(_cursorIndexOfTipoFrecuencia));
                            _item.tipoFrecuencia = _tmpTipoFrecuencia;
                            final String _tmpHoraActividad;
                            if (_stmt.isNull(_cursorIndexOfHoraActividad)) {
                                _tmpHoraActividad = null;
                            } else {
                                _tmpHoraActividad = _stmt.getString(_cursorIndexOfHoraActividad);
                            }
                            _item.horaActividad = _tmpHoraActividad;
                            final float _tmpCurrentTargetCount;
                            _tmpCurrentTargetCount = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivoActual));
                            _item.cantidadObjetivoActual = _tmpCurrentTargetCount;
                            final int _tmpDaysPerPeriod;
                            _tmpDaysPerPeriod = (int) (_stmt.getLong(_cursorIndexOfDiasPorPeriodo));
                            _item.diasPorPeriodo = _tmpDaysPerPeriod;
                            final int _tmpPeriodType;
                            _tmpPeriodType = (int) (_stmt.getLong(_cursorIndexOfTipoPeriodo));
                            _item.tipoPeriodo = _tmpPeriodType;
                            final String _tmpTemplateId;
                            if (_stmt.isNull(_cursorIndexOfTemplateId)) {
                                _tmpTemplateId = null;
                            } else {
                                _tmpTemplateId = _stmt.getString(_cursorIndexOfTemplateId);
                            }
                            _item.templateId = _tmpTemplateId;
                            final int _tmpPrioridad;
                            _tmpPrioridad = (int) (_stmt.getLong(_cursorIndexOfPrioridad));
                            _item.prioridad = _tmpPrioridad;
                            _result.add(_item);
                        }
                        // The result is evaluated before the finally block closes the statement.
                        // The list is complete by then.
                        yield _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    final String str = this.argument;
                    DatabaseConnection _db = (DatabaseConnection) obj;
                    // Kind 1 reports whether any dependency names this id as its prerequisite. For
                    // example, two such rows give a count of 2, the comparison gives 1, and the
                    // result is true.
                    final String _sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                    SqlStatement _stmt = _db.prepare(_sql);
                    try {
                        _stmt.bindString(1, str);
                        final boolean _result;
                        if (_stmt.moveToNext()) {
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(0));
                            _result = _tmp != 0;
                        } else {
                            // An aggregate without GROUP BY always returns one row, so this false
                            // is only a fallback.
                            _result = false;
                        }
                        yield _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    final String str = this.argument;
                    DatabaseConnection _db = (DatabaseConnection) obj;
                    // Kind 2 lists the ids of work specs that depend on the given prerequisite.
                    // There is no ORDER BY and no DISTINCT.
                    final String _sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                    SqlStatement _stmt = _db.prepare(_sql);
                    try {
                        _stmt.bindString(1, str);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (_stmt.moveToNext()) {
                            final String _item;
                            _item = _stmt.getString(0);
                            _result.add(_item);
                        }
                        yield _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    final String str = this.argument;
                    DatabaseConnection _db = (DatabaseConnection) obj;
                    // Kind 3 is true when no prerequisite of this work spec is in a state other
                    // than 2. With prerequisite states 2 and 2 the count is 0 and the result is
                    // true; one prerequisite in state 1 makes it false. A spec with no
                    // dependencies also gives true.
                    final String _sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                    SqlStatement _stmt = _db.prepare(_sql);
                    try {
                        _stmt.bindString(1, str);
                        final boolean _result;
                        if (_stmt.moveToNext()) {
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(0));
                            _result = _tmp != 0;
                        } else {
                            _result = false;
                        }
                        yield _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    // Kind 4 keeps started day records on the given date whose habit is either not
                    // archived or is an archived to-do.
                    final String _sql = "SELECT h.*, hxd.* FROM HABITOXDIA hxd JOIN HABITOS h ON h.id = hxd.id_HXD WHERE ((isTodo = 1 AND archivado = 1) OR archivado = 0) AND iniciado = 1 AND fecha = ?";
                    final SqlStatement _stmt = ((DatabaseConnection) obj).prepare(_sql);
                    try {
                        final String str = this.argument;
                        if (str == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, str);
                        }
                        final int _cursorIndexOfId = CloseableUtils.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfIdPadre = CloseableUtils.getColumnIndex(_stmt, "idPadre");
                        final int _cursorIndexOfNombre = CloseableUtils.getColumnIndex(_stmt, "nombre");
                        final int _cursorIndexOfDescripcion = CloseableUtils.getColumnIndex(_stmt, "descripcion");
                        final int _cursorIndexOfFechaInicio = CloseableUtils.getColumnIndex(_stmt, "fecha_inicio");
                        final int _cursorIndexOfFechaFin = CloseableUtils.getColumnIndex(_stmt, "fecha_fin");
                        final int _cursorIndexOfUnidad = CloseableUtils.getColumnIndex(_stmt, "unidad");
                        final int _cursorIndexOfCategoria = CloseableUtils.getColumnIndex(_stmt, "categoria");
                        final int _cursorIndexOfArchivado = CloseableUtils.getColumnIndex(_stmt, "archivado");
                        final int _cursorIndexOfDiasSemana = CloseableUtils.getColumnIndex(_stmt, "diasSemana");
                        final int _cursorIndexOfCurrentRequiredSubtasks = CloseableUtils.getColumnIndex(_stmt, "currentRequiredSubtasks");
                        final int _cursorIndexOfIsTodo = CloseableUtils.getColumnIndex(_stmt, "isTodo");
                        final int _cursorIndexOfIsPendiente = CloseableUtils.getColumnIndex(_stmt, "isPendiente");
                        final int _cursorIndexOfAlarmReminder = CloseableUtils.getColumnIndex(_stmt, "alarmReminder");
                        // As in kind 0, the constant-named column is read into tipoCantidad.
                        final int _cursorIndexOfLookupColumn = CloseableUtils.getColumnIndex(_stmt, UtprPcGkdIWx.nWyrLdom);
                        final int _cursorIndexOfTipoFrecuencia = CloseableUtils.getColumnIndex(_stmt, "tipoFrecuencia");
                        final int _cursorIndexOfHoraActividad = CloseableUtils.getColumnIndex(_stmt, "horaActividad");
                        final int _cursorIndexOfCantidadObjetivoActual = CloseableUtils.getColumnIndex(_stmt, "cantidadObjetivoActual");
                        final int _cursorIndexOfDiasPorPeriodo = CloseableUtils.getColumnIndex(_stmt, "diasPorPeriodo");
                        final int _cursorIndexOfTipoPeriodo = CloseableUtils.getColumnIndex(_stmt, "tipoPeriodo");
                        final int _cursorIndexOfTemplateId = CloseableUtils.getColumnIndex(_stmt, "templateId");
                        final int _cursorIndexOfPrioridad = CloseableUtils.getColumnIndex(_stmt, "prioridad");
                        final int _cursorIndexOfIdHXD = CloseableUtils.getColumnIndex(_stmt, "id_HXD");
                        final int _cursorIndexOfFecha = CloseableUtils.getColumnIndex(_stmt, "fecha");
                        final int _cursorIndexOfIniciado = CloseableUtils.getColumnIndex(_stmt, "iniciado");
                        final int _cursorIndexOfEstado = CloseableUtils.getColumnIndex(_stmt, "estado");
                        final int _cursorIndexOfSkipped = CloseableUtils.getColumnIndex(_stmt, "skipped");
                        // Another constant-named column takes the place that doneBoolean has in
                        // the other joined queries. It is read as a flag.
                        final int _cursorIndexOfSecondLookupColumn = CloseableUtils.getColumnIndex(_stmt, afgjqEfhounjwr.Efs);
                        final int _cursorIndexOfCantidadActual = CloseableUtils.getColumnIndex(_stmt, "cantidadActual");
                        final int _cursorIndexOfMes = CloseableUtils.getColumnIndex(_stmt, "mes");
                        final int _cursorIndexOfSemanaDelAno = CloseableUtils.getColumnIndex(_stmt, "semanaDelAno");
                        final int _cursorIndexOfAno = CloseableUtils.getColumnIndex(_stmt, "ano");
                        final int _cursorIndexOfDia = CloseableUtils.getColumnIndex(_stmt, "dia");
                        final int _cursorIndexOfNumRacha = CloseableUtils.getColumnIndex(_stmt, "numRacha");
                        final int _cursorIndexOfDiaSemana = CloseableUtils.getColumnIndex(_stmt, "diaSemana");
                        final int _cursorIndexOfCantidadObjetivo = CloseableUtils.getColumnIndex(_stmt, "cantidadObjetivo");
                        final int _cursorIndexOfNota = CloseableUtils.getColumnIndex(_stmt, "nota");
                        final ArrayList<HabitWithDay> _result = new ArrayList<HabitWithDay>();
                        while (_stmt.moveToNext()) {
                            // The habit part is absent when every one of its columns is NULL
                            final HabitTask _tmpHabit;
                            if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfIdPadre) && _stmt.isNull(_cursorIndexOfNombre)
                                    && _stmt.isNull(_cursorIndexOfDescripcion) && _stmt.isNull(_cursorIndexOfFechaInicio)
                                    && _stmt.isNull(_cursorIndexOfFechaFin) && _stmt.isNull(_cursorIndexOfUnidad)
                                    && _stmt.isNull(_cursorIndexOfCategoria) && _stmt.isNull(_cursorIndexOfArchivado)
                                    && _stmt.isNull(_cursorIndexOfDiasSemana) && _stmt.isNull(_cursorIndexOfCurrentRequiredSubtasks)
                                    && _stmt.isNull(_cursorIndexOfIsTodo) && _stmt.isNull(_cursorIndexOfIsPendiente)
                                    && _stmt.isNull(_cursorIndexOfAlarmReminder) && _stmt.isNull(_cursorIndexOfLookupColumn)
                                    && _stmt.isNull(_cursorIndexOfTipoFrecuencia) && _stmt.isNull(_cursorIndexOfHoraActividad)
                                    && _stmt.isNull(_cursorIndexOfCantidadObjetivoActual) && _stmt.isNull(_cursorIndexOfDiasPorPeriodo)
                                    && _stmt.isNull(_cursorIndexOfTipoPeriodo) && _stmt.isNull(_cursorIndexOfTemplateId)
                                    && _stmt.isNull(_cursorIndexOfPrioridad)) {
                                _tmpHabit = null;
                            } else {
                                _tmpHabit = new HabitTask();
                                final int _tmpId;
                                _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                                _tmpHabit.id = _tmpId;
                                final int _tmpIdPadre;
                                _tmpIdPadre = (int) (_stmt.getLong(_cursorIndexOfIdPadre));
                                _tmpHabit.idPadre = _tmpIdPadre;
                                final String _tmpNombre;
                                if (_stmt.isNull(_cursorIndexOfNombre)) {
                                    _tmpNombre = null;
                                } else {
                                    _tmpNombre = _stmt.getString(_cursorIndexOfNombre);
                                }
                                _tmpHabit.nombre = _tmpNombre;
                                final String _tmpDescripcion;
                                if (_stmt.isNull(_cursorIndexOfDescripcion)) {
                                    _tmpDescripcion = null;
                                } else {
                                    _tmpDescripcion = _stmt.getString(_cursorIndexOfDescripcion);
                                }
                                _tmpHabit.descripcion = _tmpDescripcion;
                                final String _tmpFechaInicio;
                                if (_stmt.isNull(_cursorIndexOfFechaInicio)) {
                                    _tmpFechaInicio = null;
                                } else {
                                    _tmpFechaInicio = _stmt.getString(_cursorIndexOfFechaInicio);
                                }
                                _tmpHabit.fechaInicio = _tmpFechaInicio;
                                final String _tmpFechaFin;
                                if (_stmt.isNull(_cursorIndexOfFechaFin)) {
                                    _tmpFechaFin = null;
                                } else {
                                    _tmpFechaFin = _stmt.getString(_cursorIndexOfFechaFin);
                                }
                                _tmpHabit.fechaFin = _tmpFechaFin;
                                final String _tmpUnidad;
                                if (_stmt.isNull(_cursorIndexOfUnidad)) {
                                    _tmpUnidad = null;
                                } else {
                                    _tmpUnidad = _stmt.getString(_cursorIndexOfUnidad);
                                }
                                _tmpHabit.unidad = _tmpUnidad;
                                final int _tmpCategoria;
                                _tmpCategoria = (int) (_stmt.getLong(_cursorIndexOfCategoria));
                                _tmpHabit.categoria = _tmpCategoria;
                                final boolean _tmpArchivado;
                                final int _tmp;
                                _tmp = (int) (_stmt.getLong(_cursorIndexOfArchivado));
                                _tmpArchivado = _tmp != 0;
                                _tmpHabit.archivado = _tmpArchivado;
                                final String _tmpDiasSemana;
                                if (_stmt.isNull(_cursorIndexOfDiasSemana)) {
                                    _tmpDiasSemana = null;
                                } else {
                                    _tmpDiasSemana = _stmt.getString(_cursorIndexOfDiasSemana);
                                }
                                _tmpHabit.diasSemana = _tmpDiasSemana;
                                final int _tmpCurrentRequiredSubtasks;
                                _tmpCurrentRequiredSubtasks = (int) (_stmt.getLong(_cursorIndexOfCurrentRequiredSubtasks));
                                _tmpHabit.currentRequiredSubtasks = _tmpCurrentRequiredSubtasks;
                                final int _tmpIsTodo;
                                _tmpIsTodo = (int) (_stmt.getLong(_cursorIndexOfIsTodo));
                                _tmpHabit.isTodo = _tmpIsTodo;
                                final boolean _tmpIsPendiente;
                                final int _tmp_1;
                                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsPendiente));
                                _tmpIsPendiente = _tmp_1 != 0;
                                _tmpHabit.isPendiente = _tmpIsPendiente;
                                final int _tmpAlarmReminder;
                                _tmpAlarmReminder = (int) (_stmt.getLong(_cursorIndexOfAlarmReminder));
                                _tmpHabit.alarmReminder = _tmpAlarmReminder;
                                final int _tmpLookupValue;
                                _tmpLookupValue = (int) (_stmt.getLong(_cursorIndexOfLookupColumn));
                                _tmpHabit.tipoCantidad = _tmpLookupValue;
                                final int _tmpTipoFrecuencia;
                                _tmpTipoFrecuencia = (int) (_stmt.getLong(_cursorIndexOfTipoFrecuencia));
                                _tmpHabit.tipoFrecuencia = _tmpTipoFrecuencia;
                                final String _tmpHoraActividad;
                                if (_stmt.isNull(_cursorIndexOfHoraActividad)) {
                                    _tmpHoraActividad = null;
                                } else {
                                    _tmpHoraActividad = _stmt.getString(_cursorIndexOfHoraActividad);
                                }
                                _tmpHabit.horaActividad = _tmpHoraActividad;
                                final float _tmpCurrentTargetCount;
                                _tmpCurrentTargetCount = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivoActual));
                                _tmpHabit.cantidadObjetivoActual = _tmpCurrentTargetCount;
                                final int _tmpDaysPerPeriod;
                                _tmpDaysPerPeriod = (int) (_stmt.getLong(_cursorIndexOfDiasPorPeriodo));
                                _tmpHabit.diasPorPeriodo = _tmpDaysPerPeriod;
                                final int _tmpPeriodType;
                                _tmpPeriodType = (int) (_stmt.getLong(_cursorIndexOfTipoPeriodo));
                                _tmpHabit.tipoPeriodo = _tmpPeriodType;
                                final String _tmpTemplateId;
                                if (_stmt.isNull(_cursorIndexOfTemplateId)) {
                                    _tmpTemplateId = null;
                                } else {
                                    _tmpTemplateId = _stmt.getString(_cursorIndexOfTemplateId);
                                }
                                _tmpHabit.templateId = _tmpTemplateId;
                                final int _tmpPrioridad;
                                _tmpPrioridad = (int) (_stmt.getLong(_cursorIndexOfPrioridad));
                                _tmpHabit.prioridad = _tmpPrioridad;
                            }
                            // The day part is absent when every one of its columns is NULL
                            final HabitDay _tmpDay;
                            // The day check includes the constant-named column in the position
                            // where the other methods test doneBoolean.
                            if (_stmt.isNull(_cursorIndexOfIdHXD) && _stmt.isNull(_cursorIndexOfFecha) && _stmt.isNull(_cursorIndexOfIniciado)
                                    && _stmt.isNull(_cursorIndexOfEstado) && _stmt.isNull(_cursorIndexOfSkipped)
                                    && _stmt.isNull(_cursorIndexOfSecondLookupColumn) && _stmt.isNull(_cursorIndexOfCantidadActual)
                                    && _stmt.isNull(_cursorIndexOfMes) && _stmt.isNull(_cursorIndexOfSemanaDelAno)
                                    && _stmt.isNull(_cursorIndexOfAno) && _stmt.isNull(_cursorIndexOfDia)
                                    && _stmt.isNull(_cursorIndexOfNumRacha) && _stmt.isNull(_cursorIndexOfDiaSemana)
                                    && _stmt.isNull(_cursorIndexOfCantidadObjetivo) && _stmt.isNull(_cursorIndexOfNota)) {
                                _tmpDay = null;
                            } else {
                                final int _tmpIdHXD;
                                _tmpIdHXD = (int) (_stmt.getLong(_cursorIndexOfIdHXD));
                                final String _tmpFecha;
                                if (_stmt.isNull(_cursorIndexOfFecha)) {
                                    _tmpFecha = null;
                                } else {
                                    _tmpFecha = _stmt.getString(_cursorIndexOfFecha);
                                }
                                final float _tmpCantidadObjetivo;
                                _tmpCantidadObjetivo = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivo));
                                _tmpDay = new HabitDay(_tmpIdHXD, _tmpCantidadObjetivo, _tmpFecha);
                                final boolean _tmpIniciado;
                                final int _tmp_2;
                                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIniciado));
                                _tmpIniciado = _tmp_2 != 0;
                                _tmpDay.iniciado = _tmpIniciado;
                                final boolean _tmpEstado;
                                final int _tmp_3;
                                _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfEstado));
                                _tmpEstado = _tmp_3 != 0;
                                _tmpDay.estado = _tmpEstado;
                                final boolean _tmpSkipped;
                                final int _tmp_4;
                                _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfSkipped));
                                _tmpSkipped = _tmp_4 != 0;
                                _tmpDay.skipped = _tmpSkipped;
                                final boolean _tmpSecondLookupFlag;
                                final int _tmp_5;
                                // A nonzero value in that column sets doneBoolean to true.
                                _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfSecondLookupColumn));
                                _tmpSecondLookupFlag = _tmp_5 != 0;
                                _tmpDay.doneBoolean = _tmpSecondLookupFlag;
                                final float _tmpCantidadActual;
                                _tmpCantidadActual = (float) (_stmt.getDouble(_cursorIndexOfCantidadActual));
                                _tmpDay.cantidadActual = _tmpCantidadActual;
                                final int _tmpMes;
                                _tmpMes = (int) (_stmt.getLong(_cursorIndexOfMes));
                                _tmpDay.mes = _tmpMes;
                                final int _tmpSemanaDelAno;
                                _tmpSemanaDelAno = (int) (_stmt.getLong(_cursorIndexOfSemanaDelAno));
                                _tmpDay.semanaDelAno = _tmpSemanaDelAno;
                                final int _tmpAno;
                                _tmpAno = (int) (_stmt.getLong(_cursorIndexOfAno));
                                _tmpDay.ano = _tmpAno;
                                final int _tmpDia;
                                _tmpDia = (int) (_stmt.getLong(_cursorIndexOfDia));
                                _tmpDay.dia = _tmpDia;
                                final int _tmpStreakNumber;
                                _tmpStreakNumber = (int) (_stmt.getLong(_cursorIndexOfNumRacha));
                                _tmpDay.numRacha = _tmpStreakNumber;
                                final int _tmpWeekday;
                                _tmpWeekday = (int) (_stmt.getLong(_cursorIndexOfDiaSemana));
                                _tmpDay.diaSemana = _tmpWeekday;
                                final String _tmpNota;
                                if (_stmt.isNull(_cursorIndexOfNota)) {
                                    _tmpNota = null;
                                } else {
                                    _tmpNota = _stmt.getString(_cursorIndexOfNota);
                                }
                                _tmpDay.nota = _tmpNota;
                            }
                            // Appends one pair per row, in the order the query returns them.
                            _result.add(new HabitWithDay(_tmpHabit, _tmpDay));
                        }
                        yield _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5:
                    // Kinds 5 and 6 delegate to the two date-based habit helpers. Both bind a null
                    // date as SQL NULL.
                    yield queryHabitsForDate(obj);
                case 6:
                    yield queryArchivedTodoHabitsForDate(obj);
                case 7: {
                    // Kind 7 lists categories whose cod_nombre equals the argument, sorted by id.
                    // A null argument matches nothing.
                    final String _sql = "SELECT * FROM Categorias WHERE cod_nombre == ? ORDER BY id";
                    final SqlStatement _stmt = ((DatabaseConnection) obj).prepare(_sql);
                    try {
                        final String str = this.argument;
                        if (str == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, str);
                        }
                        final int _cursorIndexOfId = CloseableUtils.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfCodNombre = CloseableUtils.getColumnIndex(_stmt, "cod_nombre");
                        final int _cursorIndexOfCodColor = CloseableUtils.getColumnIndex(_stmt, "cod_color");
                        final int _cursorIndexOfCodIcono = CloseableUtils.getColumnIndex(_stmt, "cod_icono");
                        final ArrayList<CategoryStyle> _result = new ArrayList<CategoryStyle>();
                        while (_stmt.moveToNext()) {
                            final CategoryStyle _item;
                            final int _tmpId;
                            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                            final String _tmpCodNombre;
                            if (_stmt.isNull(_cursorIndexOfCodNombre)) {
                                _tmpCodNombre = null;
                            } else {
                                _tmpCodNombre = _stmt.getString(_cursorIndexOfCodNombre);
                            }
                            final int _tmpCodColor;
                            _tmpCodColor = (int) (_stmt.getLong(_cursorIndexOfCodColor));
                            final int _tmpCodIcon;
                            _tmpCodIcon = (int) (_stmt.getLong(_cursorIndexOfCodIcono));
                            // The constructor takes id, color, icon, then name. This is not the
                            // column order, so edits must follow the parameter order.
                            _item = new CategoryStyle(_tmpId, _tmpCodColor, _tmpCodIcon, _tmpCodNombre);
                            _result.add(_item);
                        }
                        yield _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 8: {
                    final String str = this.argument;
                    DatabaseConnection _db = (DatabaseConnection) obj;
                    // Kind 8 reads the numeric value stored under one preference key. Only the
                    // first matching row is used.
                    final String _sql = "SELECT long_value FROM Preference where `key`=?";
                    SqlStatement _stmt = _db.prepare(_sql);
                    try {
                        _stmt.bindString(1, str);
                        final Long _result;
                        if (_stmt.moveToNext()) {
                            final Long _tmp;
                            if (_stmt.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(0);
                            }
                            _result = _tmp;
                        } else {
                            // A missing key and a NULL long_value both give null, which is why the
                            // result is a boxed Long.
                            _result = null;
                        }
                        yield _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 9:
                    // Kinds 9 and 10 return the HabitReminder lists built by the two alarm
                    // helpers.
                    yield queryAlarmsByDate(obj);
                case 10:
                    yield queryAlarmRows(obj);
                // Kind 11 does not touch a database. Here obj must be a String, and the argument
                // is dereferenced on both paths, so it must not be null.
                case 11: {
                    // Prefixes a line; a blank line at least as long as the prefix is kept as it is
                    final String str = (String) obj;
                    String str2 = this.argument;
                    if (StringChecks.isBlank(str)) {
                        // When StringChecks.isBlank reports a line blank, the line replaces the
                        // prefix only if it is at least as long. A 4-character blank line with a
                        // 2-character prefix returns the line; a 1-character blank line returns
                        // the prefix itself.
                        if (str.length() >= str2.length()) {
                            str2 = str;
                        }
                    } else {
                        // A non-blank line gets the prefix in front. For example, prefix "> " and
                        // line "hi" give "> hi".
                        str2 = str2.concat(str);
                    }
                    yield str2;
                }
                case 12: {
                    final String str = this.argument;
                    DatabaseConnection _db = (DatabaseConnection) obj;
                    // Kind 12 removes every SystemIdInfo row of one work spec and yields the Unit
                    // marker rather than a count.
                    final String _sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
                    SqlStatement _stmt = _db.prepare(_sql);
                    try {
                        _stmt.bindString(1, str);
                        _stmt.moveToNext();
                    } finally {
                        _stmt.close();
                    }
                    yield Unit.INSTANCE;
                }
                case 13: {
                    final String str = this.argument;
                    DatabaseConnection _db = (DatabaseConnection) obj;
                    // Kind 13 lists every name registered for one work spec. A spec with no names
                    // gives an empty list.
                    final String _sql = "SELECT name FROM workname WHERE work_spec_id=?";
                    SqlStatement _stmt = _db.prepare(_sql);
                    try {
                        _stmt.bindString(1, str);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (_stmt.moveToNext()) {
                            final String _item;
                            _item = _stmt.getString(0);
                            _result.add(_item);
                        }
                        yield _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 14: {
                    final String str = this.argument;
                    DatabaseConnection _db = (DatabaseConnection) obj;
                    // Kind 14 deletes the progress rows of one work spec and yields Unit.
                    final String _sql = "DELETE from WorkProgress where work_spec_id=?";
                    SqlStatement _stmt = _db.prepare(_sql);
                    try {
                        _stmt.bindString(1, str);
                        _stmt.moveToNext();
                    } finally {
                        _stmt.close();
                    }
                    yield Unit.INSTANCE;
                }
                case 15:
                    // Kinds 15 to 19 delegate to helpers. Two of them return a single object or
                    // null, one returns a list, and two return a change count.
                    yield getWorkSpec(obj);
                case 16:
                    yield getWorkState(obj);
                case 17:
                    yield queryStringList(obj);
                case 18:
                    yield markStopped(obj);
                case 19:
                    yield resetRunAttemptCount(obj);
                case 20: {
                    final String str = this.argument;
                    DatabaseConnection _db = (DatabaseConnection) obj;
                    // Kind 20 adds one to period_count in SQL, for example from 5 to 6. Unlike
                    // kind 22, it yields Unit instead of a change count.
                    final String _sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                    SqlStatement _stmt = _db.prepare(_sql);
                    try {
                        _stmt.bindString(1, str);
                        _stmt.moveToNext();
                    } finally {
                        _stmt.close();
                    }
                    yield Unit.INSTANCE;
                }
                case 21:
                    // Kinds 21 to 24 delegate to the prerequisite-output, attempt-increment,
                    // delete and name-to-state helpers.
                    yield getPrerequisiteOutputs(obj);
                case 22:
                    yield incrementRunAttemptCount(obj);
                case 23:
                    yield deleteWorkSpec(obj);
                case 24:
                    yield getWorkSpecStatesByName(obj);
                // Reached by every kind not listed above, including negative values and values
                // above 24.
                default: {
                    final String str = this.argument;
                    DatabaseConnection _db = (DatabaseConnection) obj;
                    // DISTINCT collapses repeated tags, so a tag stored twice for the same spec
                    // appears once.
                    final String _sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
                    SqlStatement _stmt = _db.prepare(_sql);
                    try {
                        _stmt.bindString(1, str);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (_stmt.moveToNext()) {
                            final String _item;
                            _item = _stmt.getString(0);
                            _result.add(_item);
                        }
                        yield _result;
                    } finally {
                        _stmt.close();
                    }
                }
            };
        } catch (Throwable thrown) {
            // The helpers declare throws Exception, but invoke declares no checked exceptions.
            // Passing the failure through rethrow lets checked exceptions escape without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Java erases T, so the cast is never checked and the original Throwable is thrown as it is.
     * Because this method never returns normally, the throw in invoke only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
