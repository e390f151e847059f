/*
 * Runs one of two app start-up jobs as a suspendable task, chosen by taskId. Variant 0 connects
 * the billing client held by the HabitNowApp instance. Any other variant schedules a worker for
 * each ScheduledWorker entry and then calls InsertionAdapterBase.scheduleAll. invoke builds a
 * fresh copy bound to the given continuation through create and runs it at once, so the instance
 * that receives invoke only serves as a template.
 */
package unnamed;

import android.util.Log;

import com.pritedor.now.apps.activities.HabitNowApp;

import java.util.Iterator;

public final class AppStartupTask extends SuspendLambdaBase implements BinaryFunction {
    public final int taskId;
    public final HabitNowApp maybeFragment;

    public AppStartupTask(HabitNowApp activeFragment, Continuation2 continuation2, int taskId) {
        super(2, continuation2);
        this.taskId = taskId;
        this.maybeFragment = activeFragment;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object controller, Object continuation) {
        // Both branches do the same thing. The result of invokeSuspend is ignored and ob3.a is
        // always returned.
        switch (this.taskId) {
            case 0:
                ob3 unit = ob3.a;
                ((AppStartupTask) create((LaunchScope) controller, (Continuation2) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ob3 unit2 = ob3.a;
                ((AppStartupTask) create((LaunchScope) controller, (Continuation2) continuation)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The copy keeps the same HabitNowApp. Any non-zero taskId becomes 1, and that value still
        // takes the default branch.
        switch (this.taskId) {
            case 0:
                return new AppStartupTask(this.maybeFragment, continuation2, 0);
            default:
                return new AppStartupTask(this.maybeFragment, continuation2, 1);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.taskId) {
            case 0:
                lm3.E(obj);
                try {
                    // A null manager leads to ClassEquality.throwUninitialized. The following
                    // throw null stops the branch from falling through. Every exception is caught
                    // here, including the one from that call, so a failed connect is silent and
                    // still returns ob3.a.
                    BillingManager billingManager = this.maybeFragment.billingClientManager;
                    if (billingManager != null) {
                        billingManager.connectBillingClient();
                        return ob3.a;
                    }
                    ClassEquality.throwUninitialized("billingClientManager");
                    throw null;
                } catch (Exception ignored) {
                    return ob3.a;
                }
            default:
                lm3.E(obj);
                try {
                    // If one worker fails to schedule, the remaining ones and scheduleAll are
                    // skipped. The error is logged and does not propagate.
                    Iterator iterator = ScheduledWorker.entries.iterator();
                    while (iterator.hasNext()) {
                        ClassEquality.scheduleWorker(this.maybeFragment, ((ScheduledWorker) iterator.next()).id);
                    }
                    InsertionAdapterBase.scheduleAll(this.maybeFragment);
                } catch (Exception e) {
                    Log.e("com.habitnow.error", "Error scheduling workers", e);
                }
                return ob3.a;
        }
    }
}
