/*
 * Runs one of three maintenance actions for an app entry on the measurement service, chosen by
 * kind: 0 resets the app's data, 1 deletes every stored row for the app id from the local database
 * and may then reset, and any other value reports the app as removed. Each branch calls
 * ensureStarted on the service before it uses it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.work.impl.background.systemalarm.tdAA.LqBMqCwgz;

import java.util.ArrayList;

public final class AppDataResetTask implements Runnable {
    public final int kind;
    public final AppContext service;
    public final AppEntry appInfo;

    public AppDataResetTask(AppContext appContext, AppEntry appEntry, int i) {
        this.kind = i;
        this.appInfo = appEntry;
        this.service = appContext;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.service.measurementService.ensureStarted();
            this.service.measurementService.resetForApp(this.appInfo);
        } else if (this.kind == 1) {
            AppContext appContext = this.service;
            AppEntry appEntry = this.appInfo;
            appContext.measurementService.ensureStarted();
            AppMeasurementService appMeasurementService = appContext.measurementService;
            // When pending listeners exist, they are copied into a new list that replaces
            // listeners, so later changes to the pending list don't reach it.
            if (appMeasurementService.pendingListeners != null) {
                ArrayList arrayList = new ArrayList();
                appMeasurementService.listeners = arrayList;
                arrayList.addAll(appMeasurementService.pendingListeners);
            }
            DatabaseHelper databaseHelper = appMeasurementService.databaseHelper;
            AppMeasurementService.prepareDatabase(databaseHelper);
            MeasurementConfig measurementConfig = (MeasurementConfig) databaseHelper.holder;
            String str = appEntry.appId;
            String[] strArr = {str};
            // The id must pass both checks before the database is opened; strArr already holds it
            // as the single argument for every app_id=? clause.
            Checks.requireNonEmpty(str);
            Checks.requireValidId(str);
            databaseHelper.openIfNeeded();
            databaseHelper.ensureVersion();
            try {
                SQLiteDatabase database = databaseHelper.writableDatabase();
                // The row counts from the deletes are summed; for example, 1 row in apps, 40 in
                // events and none elsewhere gives 41.
                int delete = database.delete("apps", "app_id=?", strArr) + database.delete("events", "app_id=?", strArr) + database.delete("events_snapshot", "app_id=?", strArr) + database.delete("user_attributes", "app_id=?", strArr) + database.delete("conditional_properties", "app_id=?", strArr) + database.delete("raw_events", "app_id=?", strArr) + database.delete("raw_events_metadata", "app_id=?", strArr) + database.delete("queue", "app_id=?", strArr) + database.delete("audience_filter_values", "app_id=?", strArr) + database.delete("main_event_params", "app_id=?", strArr) + database.delete("default_event_params", "app_id=?", strArr) + database.delete("trigger_uris", "app_id=?", strArr) + database.delete("upload_queue", "app_id=?", strArr);
                FeatureFlags featureFlags = (FeatureFlags) ConfigRegistry.featureFlags.source.current;
                // no_data_mode_events is cleared only when this flag is on in the settings, while
                // diagnostic_signals is always cleared.
                if (measurementConfig.settings.getBoolean(null, Flags.NO_DATA_MODE_EVENTS)) {
                    delete += database.delete("no_data_mode_events", "app_id=?", strArr);
                }
                int delete2 = delete + database.delete("diagnostic_signals", "app_id=?", strArr);
                // Nothing is logged when no rows matched.
                if (delete2 > 0) {
                    MeasurementLogger measurementLogger = measurementConfig.logger;
                    MeasurementConfig.requireInitialized(measurementLogger);
                    measurementLogger.info.log(str, Integer.valueOf(delete2), "Reset analytics data. app, records");
                }
            } catch (SQLiteException e) {
                MeasurementLogger measurementLogger2 = measurementConfig.logger;
                MeasurementConfig.requireInitialized(measurementLogger2);
                measurementLogger2.error.log(MeasurementLogger.sanitize(str), e, LqBMqCwgz.rghCTtSbczSeVEY);
            }
            // After the deletions, needsReset triggers the same resetForApp that kind 0 uses.
            if (appEntry.needsReset) {
                appMeasurementService.resetForApp(appEntry);
            }
        } else {
            AppMeasurementService appMeasurementService2 = this.service.measurementService;
            appMeasurementService2.ensureStarted();
            appMeasurementService2.onAppRemoved(this.appInfo);
        }
    }
}
