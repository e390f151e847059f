/*
 * Reacts to MainActivity state changes, choosing one of four actions by type, and always returns
 * UnitValue.INSTANCE. Type 0 runs an ActionRunnable2 on the main executor, but only for a
 * PURCHASED state when the activity has not flagged purchaseRequested. The other types post an
 * event that wraps the argument to the activity's event bus.
 */
package unnamed;

import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;

public final class MainActivityStateCallback implements ActivityPickCallback {
    public final int type;
    public final MainActivity activity;

    public MainActivityStateCallback(MainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 21;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.type) {
            case 0:
                PurchaseState purchaseState = (PurchaseState) obj;
                int i2 = MainActivity.code;
                // Any exception from getting or running on the main executor is swallowed, so the
                // callback still returns unit.
                if (purchaseState == PurchaseState.PURCHASED && !this.activity.purchaseRequested) {
                    try {
                        Checks.getMainExecutor(this.activity).execute(new ActionRunnable2(this.activity, i));
                    } catch (Exception unused) {
                    }
                }
                return unit;
            case 1:
                EventInfo eventInfo = (EventInfo) obj;
                int i3 = MainActivity.code;
                // obj must be an EventInfo, or the cast throws ClassCastException.
                this.activity.getEventBus().post(new OnEventActionClicked(eventInfo));
                return unit;
            case 2:
                // obj must be a Boolean. A null value throws NullPointerException when it is
                // unboxed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i4 = MainActivity.code;
                this.activity.getEventBus().post(new PremiumStateEvent(booleanValue));
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i5 = MainActivity.code;
                this.activity.getEventBus().post(new NotificationStateEvent(booleanValue2));
                return unit;
        }
    }
}
