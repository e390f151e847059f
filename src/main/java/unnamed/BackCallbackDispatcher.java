/*
 * Handles the back button for several screens, choosing the behaviour by `mode` and casting
 * `owner` to the matching screen type. In most modes, once leaving is allowed, the callback
 * disables itself and then re-sends the press through the screen's back dispatcher, so this
 * callback does not handle that press again. When leaving is not allowed, the press is consumed
 * and a message, toast or discard dialog is shown instead. Mode 6 drives predictive back for a
 * fragment manager: `handleOnBackPressed` completes its pending back transition and
 * `handleOnBackCancelled` reverts it. `setEnabled` copies the enabled state to every registration
 * in `listeners`, and `closeAll` releases every resource in `closeables` and cancels those
 * registrations.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ZjE.Krhy;

import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.ActivityNewRecurringActivity;
import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.frecuencyEdit.ActivityEditFrequency;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.ActivityNewTask;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsTodoList;
import com.pritedor.now.apps.widgets.widgetList.activities.ActivityWidgetConfiguration;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class BackCallbackDispatcher {
    /**
     * Registrations whose own `enabled` flag is recomputed from this callback's state in
     * `setEnabled`; `closeAll` cancels each one and empties the list. Elements are cast to
     * `CallbackRegistration`.
     */
    public final ArrayList listeners;
    /**
     * Resources released by `closeAll`; a copy-on-write list's iterator walks a snapshot, so
     * adding to it while `closeAll` runs does not disturb the loop.
     */
    public final CopyOnWriteArrayList closeables;
    /**
     * Change this through `setEnabled` rather than directly, or the registrations in `listeners`
     * fall out of step; mode 6 reads it on its own callback to choose between popping the back
     * stack and forwarding the press.
     */
    public boolean enabled;

    // Selects which screen's back handling this callback performs.
    public int mode;
    /**
     * Cast according to `mode`: 0 `ActivityBackup`, 1 `ActivityEditFrequency`, 2
     * `ActivityNewRecurringActivity`, 3 `ActivityNewTask`, 4 `ActivitySettingsTodoList`, 5
     * `ActivityWidgetConfiguration`, 6 `FragmentManagerHost`, and any other value `BaseFragment2`;
     * a mismatched pair throws `ClassCastException` on the first back event.
     */
    public Object owner;

    /**
     * Starts with no registrations or resources, `mode` 0 and a null `owner`, so callers must set
     * both before a back event arrives; the other two constructors do this.
     */
    public BackCallbackDispatcher(boolean enabled) {
        this.listeners = new ArrayList();
        this.closeables = new CopyOnWriteArrayList();
        this.enabled = enabled;
    }

    /**
     * Only mode 6 reacts, and only while a back transition is pending; with no transition, or in
     * any other mode, the call does nothing.
     */
    public void handleOnBackCancelled() {
        Object owner = this.owner;
        switch (this.mode) {
            case 6:
                FragmentManagerHost fragmentManagerHost = (FragmentManagerHost) owner;
                if (FragmentManagerHost.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManagerHost);
                }
                if (FragmentManagerHost.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManagerHost.backTransition);
                }
                BackStackTransaction transition = fragmentManagerHost.backTransition;
                if (transition != null) {
                    transition.committed = false;
                    transition.revert();
                    BackStackTransaction currentTransition = fragmentManagerHost.backTransition;
                    ActionRunnable2 finishAction = new ActionRunnable2(fragmentManagerHost, 18);
                    // The runnable list is created lazily, so null just means nothing has been
                    // queued on this transition yet.
                    if (currentTransition.commitRunnables == null) {
                        currentTransition.commitRunnables = new ArrayList();
                    }
                    currentTransition.commitRunnables.add(finishAction);
                    fragmentManagerHost.backTransition.commit();
                    // `handlingBack` is set only for the time the pending actions and operations
                    // run, so code that checks it sees this work as part of back handling.
                    fragmentManagerHost.handlingBack = true;
                    fragmentManagerHost.executePendingActions(true);
                    fragmentManagerHost.finishPendingOperations();
                    fragmentManagerHost.handlingBack = false;
                    // Cleared last, so a later press or cancel finds no transition in progress.
                    fragmentManagerHost.backTransition = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onBackInvoked() {
    }

    /**
     * Each mode either lets the press through (after `setEnabled(false)`) or consumes it; leaving
     * the callback enabled means the next press comes back here.
     */
    public final void handleOnBackPressed() {
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                // Mode 0 allows leaving only when the thread held by the `PremiumManager` instance
                // is absent or finished, the view model is not running, and its loading value is
                // not `TRUE`. Otherwise `showMessageForCode(-9)` is called and the callback stays
                // enabled.
                ActivityBackup activityBackup = (ActivityBackup) owner;
                BackupViewModel backupViewModel = activityBackup.viewModel;
                // `getClass()` only forces a `NullPointerException` here if the view model is
                // null.
                backupViewModel.getClass();
                Thread backupThread = (Thread) PremiumManager.getInstance().value;
                if ((backupThread == null || !backupThread.isAlive()) && !backupViewModel.isRunning && !ClassEquality.areEqual(backupViewModel.loadingLiveData.getValue(), Boolean.TRUE)) {
                    setEnabled(false);
                    activityBackup.getBackDispatcher().onBackPressed();
                    return;
                } else {
                    activityBackup.showMessageForCode(-9);
                    return;
                }
            case 1:
                // Mode 1 never refuses: it disables the callback first and then leaves closing to
                // the editor screen.
                setEnabled(false);
                ActivityEditFrequency.closeEditor((ActivityEditFrequency) owner);
                return;
            case 2:
                ActivityNewRecurringActivity activityNewRecurringActivity = (ActivityNewRecurringActivity) owner;
                // The holder is created once and cached, so its message is fixed by the habit type
                // seen on the first press: `HABITO` gets `discard_habit`, any other type gets
                // `discard_question`.
                if (activityNewRecurringActivity.dialogHolder == null) {
                    activityNewRecurringActivity.dialogHolder = new FlagHolder(activityNewRecurringActivity.habit.getType() == HabitType.HABITO ? R.string.discard_habit : R.string.discard_question);
                }
                // Only a `true` result from `confirmDiscard` leaves the screen; on `false` the
                // callback stays enabled and the press is consumed.
                if (activityNewRecurringActivity.dialogHolder.confirmDiscard(activityNewRecurringActivity)) {
                    setEnabled(false);
                    activityNewRecurringActivity.getBackDispatcher().onBackPressed();
                    return;
                }
                return;
            case 3:
                ActivityNewTask activityNewTask = (ActivityNewTask) owner;
                // Mode 3 follows the same lazy-dialog pattern as mode 2, but always with
                // `discard_question`.
                if (activityNewTask.discardDialog == null) {
                    activityNewTask.discardDialog = new FlagHolder(R.string.discard_question);
                }
                if (activityNewTask.discardDialog.confirmDiscard(activityNewTask)) {
                    setEnabled(false);
                    activityNewTask.getBackDispatcher().onBackPressed();
                    return;
                }
                return;
            case 4:
                ActivitySettingsTodoList activitySettingsTodoList = (ActivitySettingsTodoList) owner;
                // Mode 4 blocks back while the settings background thread is alive, using a short
                // toast (duration 0). A null or finished thread lets the press through.
                Thread settingsThread = activitySettingsTodoList.backgroundThread;
                if (settingsThread != null && settingsThread.isAlive()) {
                    Toast.makeText(activitySettingsTodoList, R.string.please_wait, 0).show();
                    return;
                } else {
                    setEnabled(false);
                    activitySettingsTodoList.getBackDispatcher().onBackPressed();
                    return;
                }
            case 5:
                // Mode 5 does not re-dispatch on a confirmed discard. It finishes the activity
                // itself, with result code 0 and the widget id in the `appWidgetId` extra.
                ActivityWidgetConfiguration activityWidgetConfiguration = (ActivityWidgetConfiguration) owner;
                if (activityWidgetConfiguration.discardDialogHolder == null) {
                    activityWidgetConfiguration.discardDialogHolder = new FlagHolder(R.string.discard_question);
                }
                FlagHolder discardHolder = activityWidgetConfiguration.discardDialogHolder;
                discardHolder.getClass();
                if (discardHolder.confirmDiscard(activityWidgetConfiguration)) {
                    Intent resultIntent = new Intent().putExtra("appWidgetId", activityWidgetConfiguration.widgetId);
                    resultIntent.getClass();
                    activityWidgetConfiguration.setResult(0, resultIntent);
                    activityWidgetConfiguration.finish();
                    return;
                }
                return;
            case 6:
                // Mode 6 first flushes pending actions with `handlingBack` set. If a back
                // transition is then pending, it is completed. Otherwise the press pops the back
                // stack when this manager's callback is enabled, and is forwarded to
                // `backDispatcher` when it is not.
                FragmentManagerHost fragmentManagerHost = (FragmentManagerHost) owner;
                if (FragmentManagerHost.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager " + fragmentManagerHost);
                }
                BackCallbackDispatcher backCallback = fragmentManagerHost.backCallback;
                ArrayList backStackListeners = fragmentManagerHost.backStackListeners;
                fragmentManagerHost.handlingBack = true;
                fragmentManagerHost.executePendingActions(true);
                fragmentManagerHost.handlingBack = false;
                if (fragmentManagerHost.backTransition != null) {
                    if (!backStackListeners.isEmpty()) {
                        LinkedHashSet fragments = new LinkedHashSet(FragmentManagerHost.collectFragments(fragmentManagerHost.backTransition));
                        int listenerCount = backStackListeners.size();
                        int listenerIndex = 0;
                        while (listenerIndex < listenerCount) {
                            Object listener = backStackListeners.get(listenerIndex);
                            listenerIndex++;
                            if (listener != null) {
                                Failures.fail();
                                return;
                            } else {
                                Iterator fragmentIterator = fragments.iterator();
                                if (fragmentIterator.hasNext()) {
                                    ActivityOwner fragment = (ActivityOwner) fragmentIterator.next();
                                    throw null;
                                }
                            }
                        }
                    }
                    // The `transitioning` flag is cleared on each operation's target fragment
                    // before the effects controllers finish their work; operations without a
                    // target are skipped.
                    ArrayList ops = fragmentManagerHost.backTransition.ops;
                    int opCount = ops.size();
                    int opIndex = 0;
                    while (opIndex < opCount) {
                        Object op = ops.get(opIndex);
                        opIndex++;
                        ActivityOwner transitionFragment = ((FragmentState) op).target;
                        if (transitionFragment != null) {
                            transitionFragment.transitioning = false;
                        }
                    }
                    // The controllers come from a one-element list holding just this transition.
                    // Each controller processes and then commits its own pending operations.
                    Iterator controllerIterator = ((HashSet) fragmentManagerHost.collectEffectControllers(new ArrayList(Collections.singletonList(fragmentManagerHost.backTransition)), 0, 1)).iterator();
                    while (controllerIterator.hasNext()) {
                        EffectsController controller = (EffectsController) controllerIterator.next();
                        ArrayList operations = controller.operations;
                        if (FragmentManagerHost.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ");
                        }
                        controller.processOperations(operations);
                        controller.commitOperations(operations);
                    }
                    ArrayList finalOps = fragmentManagerHost.backTransition.ops;
                    int finalCount = finalOps.size();
                    // Only target fragments with no container are moved to their expected state
                    // here.
                    for (int finalIndex = 0; finalIndex < finalCount; finalIndex++) {
                        ActivityOwner pendingFragment = ((FragmentState) finalOps.get(finalIndex)).target;
                        if (pendingFragment != null && pendingFragment.container == null) {
                            fragmentManagerHost.stateManagerFor(pendingFragment).moveToExpectedState();
                        }
                    }
                    // `backTransition` is cleared before the callback's enabled state is
                    // recomputed.
                    fragmentManagerHost.backTransition = null;
                    fragmentManagerHost.updateBackCallbackEnabled();
                    if (FragmentManagerHost.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "Op is being set to null");
                        Log.d("FragmentManager", "OnBackPressedCallback enabled=" + backCallback.enabled + " for  FragmentManager " + fragmentManagerHost);
                        return;
                    }
                    return;
                }
                // A disabled callback means this manager has nothing of its own to pop, so the
                // press goes to the activity's dispatcher instead.
                if (!backCallback.enabled) {
                    if (FragmentManagerHost.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "Calling onBackPressed via onBackPressed callback");
                    }
                    fragmentManagerHost.backDispatcher.onBackPressed();
                    return;
                } else {
                    if (FragmentManagerHost.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", Krhy.fKoUsxMBLJryvF);
                    }
                    fragmentManagerHost.popBackStack();
                    return;
                }
            default:
                // In the default mode, a missing holder or gate counts as "not open". An open
                // panel is closed by the first press, and a press with the panel not open finishes
                // the host activity.
                BaseFragment2 baseFragment = (BaseFragment2) owner;
                PanelState panelState = null;
                PooledHolder panelHolder = baseFragment.getPanelHolder();
                if (panelHolder != null) {
                    FeatureGate gate = (FeatureGate) panelHolder.second;
                    if (gate != null) {
                        panelState = gate.state;
                    }
                }
                if (panelState == PanelState.OPEN) {
                    PooledHolder openHolder = baseFragment.getPanelHolder();
                    if (openHolder != null) {
                        FeatureGate gate = (FeatureGate) openHolder.second;
                        if (gate != null) {
                            gate.close();
                        }
                    }
                    return;
                }
                baseFragment.getHostActivity().finish();
                return;
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
    }

    public final void onBackProgressed(BackEvent backEvent) {
    }

    /**
     * Each resource is released by its type, and any exception, checked or not, is rethrown
     * unchanged through `sneakyThrow`.
     */
    public final void closeAll() {
        try {
            CopyOnWriteArrayList closeables = this.closeables;
            Iterator iterator = closeables.iterator();
            iterator.getClass();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Types that implement `AutoCloseable` on the running platform go through this
                // first branch. The later branches cover platform versions where `TypedArray`, the
                // media and DRM clients, or `ContentProviderClient` do not.
                if (next instanceof AutoCloseable) {
                    ((AutoCloseable) next).close();
                } else if (next instanceof ExecutorService) {
                    ExecutorCloser.close((ExecutorService) next);
                } else if (next instanceof TypedArray) {
                    ((TypedArray) next).recycle();
                } else if (next instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) next).release();
                } else if (next instanceof MediaDrm) {
                    ((MediaDrm) next).release();
                } else if (next instanceof DrmManagerClient) {
                    ((DrmManagerClient) next).release();
                } else if (next instanceof ContentProviderClient) {
                    ((ContentProviderClient) next).release();
                } else {
                    NoSuchElements.fail();
                    return;
                }
            }
            // The list is emptied only after every element has been released, and then every
            // registration is cancelled.
            closeables.clear();
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            int index = 0;
            while (index < size) {
                Object listener = listeners.get(index);
                index++;
                ((CallbackRegistration) listener).cancel();
            }
            listeners.clear();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A registration is active only if it was requested and this callback is enabled. For example,
     * with `requested` true and `enabled` false it becomes inactive. Its updater runs only when
     * the flag actually changes; a missing holder or updater is skipped.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ArrayList listeners = this.listeners;
        int size = listeners.size();
        int index = 0;
        while (index < size) {
            Object listener = listeners.get(index);
            index++;
            CallbackRegistration registration = (CallbackRegistration) listener;
            boolean active = registration.requested && enabled;
            if (registration.enabled != active) {
                registration.enabled = active;
                PremiumManager holder = registration.holder;
                if (holder != null) {
                    StateUpdater updater = (StateUpdater) holder.value;
                    if (updater != null) {
                        updater.update();
                    }
                }
            }
        }
    }

    /**
     * Screen callbacks start enabled, so they intercept back from the moment they are registered.
     */
    public BackCallbackDispatcher(Object owner, int mode) {
        this(true);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The fragment manager's callback starts disabled; `updateBackCallbackEnabled` turns it on
     * later.
     */
    public BackCallbackDispatcher(FragmentManagerHost fragmentManagerHost) {
        this(false);
        this.mode = 6;
        this.owner = fragmentManagerHost;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
