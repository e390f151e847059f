/*
 * Runnable whose mode picks one of three jobs against a measurement component and a shared result
 * reference. Modes 0 and 1 read a flag value for the config's identity key, store it in the
 * reference while holding its lock and then notify on it, so a thread waiting on that reference
 * wakes up. Mode 2 reads a stored bundle and queues a service task that is handed the reference.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final AtomicReference result;
    public final MeasurementComponent task;

    public TaskRunnable(MeasurementComponent measurementComponent, AtomicReference atomicReference, int i) {
        this.mode = i;
        // Every mode except 2 rejects a null component here; mode 2 stores it as given.
        switch (i) {
            case 1:
                this.result = atomicReference;
                Objects.requireNonNull(measurementComponent);
                this.task = measurementComponent;
                break;
            case 2:
                this.task = measurementComponent;
                this.result = atomicReference;
                break;
            default:
                this.result = atomicReference;
                Objects.requireNonNull(measurementComponent);
                this.task = measurementComponent;
                break;
        }
    }

    private final void computeResult() {
        // The lock and the notify are on the same reference the caller waits on, which
        // Object.notify requires.
        synchronized (this.result) {
            try {
                MeasurementConfig config = (MeasurementConfig) this.task.service;
                this.result.set(config.flagValues.readSecondaryFlag(config.getIdentity().getKey(), Flags.SECONDARY_FLAG));
            } finally {
                // notify sits in finally so the waiter wakes even when the read throws; in that
                // case the reference keeps its earlier value.
                this.result.notify();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (this.result) {
                    try {
                        MeasurementConfig config = (MeasurementConfig) this.task.service;
                        this.result.set(config.flagValues.readPrimaryFlag(config.getIdentity().getKey(), Flags.PRIMARY_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 1:
                computeResult();
                return;
            default:
                ServiceComponent component = this.task;
                PreferenceHolder preferences = ((MeasurementConfig) component.service).preferences;
                // The preferences are checked for initialization before their bundle is read.
                MeasurementConfig.checkInitialized(preferences);
                Bundle bundle = preferences.bundleStore.read();
                ServiceClient client = ((MeasurementConfig) component.service).getServiceClient();
                AtomicReference atomicReference = this.result;
                // The client is made ready and connected before a request is built and the task is
                // enqueued.
                client.ensureReady();
                client.ensureConnected();
                RequestInfo requestInfo = client.buildRequest(false);
                client.enqueue(new ServiceTask(client, atomicReference, requestInfo, bundle, 10, false));
                return;
        }
    }
}
