/*
 * Runnable that asks the measurement service whether the upload request for its start id was
 * processed. If so, it logs that, logs completion and completes the wakeful intent; if not, it
 * does nothing.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class WakefulIntentRunnable implements Runnable {
    public final ServiceHolder serviceHolder;
    public final int startId;
    public final MeasurementLogger logger;
    public final Intent intent;

    public WakefulIntentRunnable(ServiceHolder serviceHolder, int i, MeasurementLogger logger, Intent intent2) {
        this.serviceHolder = serviceHolder;
        this.startId = i;
        this.logger = logger;
        this.intent = intent2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The holder's service is cast to both Service and MeasurementService, so it must be a
        // MeasurementService or run fails with ClassCastException.
        Service svc = (Service) this.serviceHolder.service;
        MeasurementService measurementService = (MeasurementService) svc;
        int startId2 = this.startId;
        if (measurementService.processUploadRequest(startId2)) {
            this.logger.delegate.logWithValue(startId2, "Local AppMeasurementService processed last upload request. StartId");
            MeasurementLogger serviceLogger = MeasurementConfig.initialize(svc, null, null, null).logger;
            MeasurementConfig.checkNotNull(serviceLogger);
            serviceLogger.delegate.info("Completed wakeful intent.");
            measurementService.completeWakefulIntent(this.intent);
        }
    }
}
