/*
 * A CallbackTask bound to a Service2 that asks the service's MeasurementService for one of five
 * values and hands the listener as the reply target. The mode given at construction picks which
 * value is requested. sendEmptyResult answers the same listener with null. The two constructors
 * differ only in whether the service is checked for null.
 */
package unnamed;

import j$.util.Objects;

public final class AppMeasurementCallbackTask extends CallbackTask {
    public final int mode;
    public final Listener callback;
    public final Service2 service;

    /**
     * A null service fails with NullPointerException at requireNonNull, but only after super has
     * already received it.
     */
    public AppMeasurementCallbackTask(Service2 service, Listener listener, int mode) {
        super(service, true);
        this.mode = mode;
        this.callback = listener;
        Objects.requireNonNull(service);
        this.service = service;
    }

    /**
     * mode picks the getter: 0 for the GMP app id, 1 for the cached app instance id, 2 to generate
     * an event id, 3 for the current screen name, and any other value for the current screen
     * class. Each branch first passes service.measurement through Checks.checkNotNull.
     */
    @Override
    public final void dispatchGetter() {
        int mode = this.mode;
        Service2 service = this.service;
        switch (mode) {
            case 0:
                MeasurementService default_eventParametersSet = service.measurement;
                Checks.checkNotNull(default_eventParametersSet);
                default_eventParametersSet.getGmpAppId(this.callback);
                break;
            case 1:
                MeasurementService getCachedAppInstanceIdAction = service.measurement;
                Checks.checkNotNull(getCachedAppInstanceIdAction);
                getCachedAppInstanceIdAction.getCachedAppInstanceId(this.callback);
                break;
            case 2:
                MeasurementService generateEventIdAction = service.measurement;
                Checks.checkNotNull(generateEventIdAction);
                generateEventIdAction.generateEventId(this.callback);
                break;
            case 3:
                MeasurementService getCurrentScreenNameAction = service.measurement;
                Checks.checkNotNull(getCurrentScreenNameAction);
                getCurrentScreenNameAction.getCurrentScreenName(this.callback);
                break;
            default:
                MeasurementService getCurrentScreenClassAction = service.measurement;
                Checks.checkNotNull(getCurrentScreenClassAction);
                getCurrentScreenClassAction.getCurrentScreenClass(this.callback);
                break;
        }
    }

    @Override
    public final void sendEmptyResult() {
        int num = this.mode;
        Listener bundleReceiver = this.callback;
        switch (num) {
            case 0:
                bundleReceiver.onResult(null);
                return;
            case 1:
                bundleReceiver.onResult(null);
                return;
            case 2:
                bundleReceiver.onResult(null);
                return;
            case 3:
                bundleReceiver.onResult(null);
                return;
            default:
                bundleReceiver.onResult(null);
                return;
        }
    }

    /**
     * Same as the first constructor without the requireNonNull check; the boolean parameter is
     * never read.
     */
    public AppMeasurementCallbackTask(Service2 service, Listener listener, int mode, boolean notReloadingRequired) {
        super(service, true);
        this.mode = mode;
        this.callback = listener;
        this.service = service;
    }
}
