/*
 * Runs one of many small deferred actions, chosen by the integer kind set at construction and
 * applied to a single target object that each branch casts to the type it expects. Every listed
 * case returns on its own, so only a kind outside 0 to 28 reaches the batch-operation path after
 * the switch. The branches cover activity recreation, one frame of a spring-animation loop, font
 * metadata loading, process lifecycle dispatch, UI refreshes and credential error reports. Kind 3
 * re-posts the handler's stored frame runnable while springs remain, so that branch repeats once
 * per frame until its list drains.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.credentials.exceptions.GetCredentialUnknownException;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.slider.Slider;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsTodoList;
import com.pritedor.now.apps.presentation.activities.themeActivity.ActivityThemes;
import com.habitnow.R;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); if it does not match the target's real type, the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its expected type depends entirely on kind.
     */
    public final Object target;

    /**
     * Fixes kind 14, so run() starts or stops the given drawable; the owner argument is not kept.
     */
    public ActionRunnable2(DrawableOwner owner, Drawable drawable) {
        this.kind = 14;
        this.target = drawable;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity)this.target;
                // Nothing is done for an activity that is already finishing.
                if (activity.isFinishing()) return;
                Handler handler = ActivityRecreation.mainHandler;
                Method method = ActivityRecreation.relaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 28 and later the platform recreate() is used directly.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // Because && binds tighter than ||, this falls back to recreate() on API 26 or 27
                // when the relaunch method was not resolved, or on any version when neither stop
                // method was resolved.
                if ((sdkInt == 26 || sdkInt == 27) && method == null || ActivityRecreation.stopMethod == null && ActivityRecreation.legacyStopMethod == null) {
                    activity.recreate();
                    return;
                }
                try {
                    // The token and the ActivityThread are read reflectively from the activity; a
                    // null for either means the reflective path cannot go on.
                    Object token = ActivityRecreation.tokenField.get(activity);
                    if (token == null) {
                        activity.recreate();
                        return;
                    }
                    Object activityThread = ActivityRecreation.activityThreadField.get(activity);
                    if (activityThread == null) {
                        activity.recreate();
                        return;
                    }
                    Application application = activity.getApplication();
                    // The lifecycle callback is registered before recreation starts, and a
                    // runnable carrying it and the token is posted to the main handler.
                    RecreateCallbacks lifecycleCallback = new RecreateCallbacks(activity);
                    application.registerActivityLifecycleCallbacks(lifecycleCallback);
                    handler.post(new TokenRunnable(1, lifecycleCallback, token));
                    // Only API 26 and 27 relaunch through the reflected ActivityThread method;
                    // other versions that get this far call recreate().
                    boolean isO = sdkInt == 26 || sdkInt == 27;
                    try {
                        if (!isO) {
                            activity.recreate();
                            return;
                        }
                        // Arguments are passed by position: the token first, the rest null, zero
                        // or false.
                        Object[] relaunchArgs = new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE};
                        method.invoke(activityThread, relaunchArgs);
                        return;
                    }
                    finally {
                        // Posted in finally, so it is queued whether the relaunch returns, returns
                        // early through recreate(), or throws.
                        handler.post(new ApplicationRunnable(2, application, lifecycleCallback));
                    }
                }
                catch (Throwable throwable) {
                    activity.recreate();
                    return;
                }
            }
            case 1: {
                ActivitySettingsTodoList activitySettingsTodoList = (ActivitySettingsTodoList)this.target;
                int requestCode = ActivitySettingsTodoList.REQUEST_CODE;
                // Reloads the list, then hides the progress view (8 is View.GONE).
                activitySettingsTodoList.updateList(true);
                activitySettingsTodoList.progressView.setVisibility(8);
                return;
            }
            case 2: {
                ActivityThemes activityThemes = (ActivityThemes)this.target;
                int mode = ActivityThemes.MODE_DEFAULT;
                // Restarts the theme screen with its own intent, using a fade instead of the
                // default transition.
                activityThemes.finish();
                activityThemes.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                activityThemes.startActivity(activityThemes.getIntent());
                return;
            }
            case 3: {
                // One frame of the spring loop: each registered spring advances by the elapsed
                // time, finished ones are unregistered, and the frame callback is posted again
                // while any remain.
                FrameAnimationHandler handler = (FrameAnimationHandler)((FrameAnimationHandler)this.target).provider.handler;
                long frameTime = SystemClock.uptimeMillis();
                // Finished springs are set to null in place instead of removed, so indexes stay
                // valid during this loop; the nulls are compacted afterwards.
                ArrayList callbacks = handler.animationCallbacks;
                long now = SystemClock.uptimeMillis();
                for (int i = 0; i < callbacks.size(); ++i) {
                    SpringMotion spring = (SpringMotion)callbacks.get(i);
                    if (spring == null) continue;
                    Long startTime = (Long)handler.delayedStartTimes.get(spring);
                    if (startTime != null) {
                        // Still waiting for its delayed start
                        if (startTime >= now) continue;
                        handler.delayedStartTimes.remove(spring);
                    }
                    long lastFrame = spring.lastFrameTime;
                    // A zero lastFrameTime marks a spring's first frame: it only records the time
                    // and publishes its current value, with no step.
                    if (lastFrame == 0L) {
                        spring.lastFrameTime = frameTime;
                        spring.setValue(spring.value);
                        continue;
                    }
                    spring.lastFrameTime = frameTime;
                    float scale = SpringMotion.getHandler().durationScale;
                    // Elapsed time is divided by the animation duration scale, e.g. 16 ms at scale
                    // 0.5 gives a 32 ms step; a scale of 0 gives Integer.MAX_VALUE, a very large
                    // step.
                    long delta = scale == 0.0f ? Integer.MAX_VALUE : (long)((float)(frameTime - lastFrame) / scale);
                    boolean finished = false;
                    // Float.MAX_VALUE (written 3.4028235E38f on the next check) is the sentinel
                    // for no pending final position.
                    float pending = spring.pendingPosition;
                    // An end request applies any pending final position, snaps the value to the
                    // final position and zeroes the velocity.
                    if (spring.endRequested) {
                        if (pending != 3.4028235E38f) {
                            spring.force.finalPosition = pending;
                            spring.pendingPosition = Float.MAX_VALUE;
                        }
                        spring.value = (float)spring.force.finalPosition;
                        spring.velocity = 0.0f;
                        spring.endRequested = false;
                        finished = true;
                    } else {
                        Spring force = spring.force;
                        float value = spring.value;
                        float velocity = spring.velocity;
                        // When the target changed mid-frame, the step is split: half runs toward
                        // the old final position and half toward the new one, e.g. a 32 ms delta
                        // becomes two 16 ms steps.
                        if (pending != Float.MAX_VALUE) {
                            long halfDelta = delta / 2L;
                            StepResult step = force.step(value, velocity, halfDelta);
                            force = spring.force;
                            force.finalPosition = spring.pendingPosition;
                            spring.pendingPosition = Float.MAX_VALUE;
                            step = force.step(step.value, step.velocity, halfDelta);
                            spring.value = (float)step.value;
                            spring.velocity = (float)step.velocity;
                        } else {
                            StepResult step = force.step(value, velocity, delta);
                            spring.value = (float)step.value;
                            spring.velocity = (float)step.velocity;
                        }
                        // Clamped into [minValue, maxValue] before the settle test, so the test
                        // sees the value that will be shown.
                        spring.value = Math.max(spring.value, spring.minValue);
                        spring.value = Math.min(spring.value, spring.maxValue);
                        value = spring.value;
                        velocity = spring.velocity;
                        Spring settleForce = spring.force;
                        settleForce.getClass();
                        pending = (float)settleForce.finalPosition;
                        // Settled only when both the speed and the distance from the final
                        // position are below the force's thresholds; the value then snaps exactly
                        // to the final position.
                        boolean velocitySettled = Math.abs((double)velocity) < (double)settleForce.velocityThreshold;
                        float offset = value - pending;
                        boolean positionSettled = Math.abs((double)offset) < settleForce.valueThreshold;
                        if (velocitySettled && positionSettled) {
                            spring.value = (float)spring.force.finalPosition;
                            spring.velocity = 0.0f;
                            finished = true;
                        }
                    }
                    // Clamped again because the end-request and settle paths assign the final
                    // position, which can lie outside the range.
                    spring.value = Math.min(spring.value, spring.maxValue);
                    spring.value = Math.max(spring.value, spring.minValue);
                    spring.setValue(spring.value);
                    // Springs still running stop here; finished ones are unregistered and their
                    // end listeners are notified.
                    if (!finished) continue;
                    ArrayList endListeners = spring.endListeners;
                    spring.running = false;
                    FrameAnimationHandler springHandler = SpringMotion.getHandler();
                    springHandler.delayedStartTimes.remove(spring);
                    ArrayList springCallbacks = springHandler.animationCallbacks;
                    // The slot is set to null and listDirty is raised instead of removing the
                    // entry, so indexes in the list being iterated do not shift.
                    int index = springCallbacks.indexOf(spring);
                    if (index >= 0) {
                        springCallbacks.set(index, null);
                        springHandler.listDirty = true;
                    }
                    // Resetting lastFrameTime and startValueSet makes a later restart behave as a
                    // first frame again.
                    spring.lastFrameTime = 0L;
                    spring.startValueSet = false;
                    for (int j = 0; j < endListeners.size(); ++j) {
                        if (endListeners.get(j) == null) continue;
                        ProgressEndListener listener = (ProgressEndListener)endListeners.get(j);
                        float endValue = spring.value;
                        DelayedProgressBar progressBar = listener.progressBar;
                        // Acts only when the progress drawable has reached level 10000, the
                        // maximum Drawable level.
                        if (progressBar.getProgressDrawable() == null || progressBar.getProgressDrawable().getLevel() != 10000) continue;
                        HideTask hideTask = progressBar.hideRunnable;
                        // A bar that is not visible only cancels its pending show; a visible one
                        // stays up for at least minShowTime, e.g. shown 300 ms with a 500 ms
                        // minimum hides 200 ms later.
                        if (progressBar.getVisibility() != 0) {
                            progressBar.removeCallbacks(progressBar.showRunnable);
                        } else {
                            progressBar.removeCallbacks(hideTask);
                            long shownFor = SystemClock.uptimeMillis() - progressBar.startTime;
                            long minShowTime = progressBar.minShowTime;
                            if (shownFor >= minShowTime) {
                                hideTask.run();
                            } else {
                                progressBar.postDelayed(hideTask, minShowTime - shownFor);
                            }
                        }
                    }
                    // Null listener slots are removed back to front, so a removal does not shift
                    // entries that are still to be checked.
                    for (int j = endListeners.size() - 1; j >= 0; --j) {
                        if (endListeners.get(j) == null) {
                            endListeners.remove(j);
                        }
                    }
                }
                // Compacts the nulled slots; when none are left on API 33 and later, the
                // duration-scale observer is unregistered.
                if (handler.listDirty) {
                    int i = callbacks.size() - 1;
                    while (i >= 0) {
                        if (callbacks.get(i) == null) {
                            callbacks.remove(i);
                        }
                        --i;
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.scaleObserver.unregister();
                    }
                    handler.listDirty = false;
                }
                // The stored frame runnable is re-posted on the next Choreographer frame only
                // while springs remain.
                if (callbacks.size() <= 0) return;
                ValueHolder scheduler = handler.frameScheduler;
                ActionRunnable2 frameRunnable = handler.frameRunnable;
                ((Choreographer)scheduler.primary).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                return;
            }
            case 4: {
                Slider slider = (Slider)this.target;
                // Index -1 clears the active thumb, then the slider is redrawn.
                slider.setActiveThumbIndex(-1);
                slider.invalidate();
                return;
            }
            case 5: {
                PurchaseManager purchaseManager = (PurchaseManager)this.target;
                try {
                    // Purchases are queried again with false; any exception is discarded.
                    purchaseManager.queryPurchases(false);
                    return;
                }
                catch (Exception exception) {
                    return;
                }
            }
            case 6: {
                DialogHostFragment fragment = (DialogHostFragment)this.target;
                DialogHolder holder = fragment.dialogHolder;
                // The holder's dialog is created on first use only.
                if (holder.dialog == null) {
                    holder.dialog = new HolderDialog();
                }
                holder.dialog.getClass();
                return;
            }
            case 7: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager)this.target;
                carouselLayoutManager.u0();
                return;
            }
            case 8: {
                ((RefreshableView)this.target).refresh(true);
                return;
            }
            case 9: {
                PendingActionHolder actionHolder = (PendingActionHolder)this.target;
                Runnable runnable = actionHolder.pendingAction;
                // Runs the pending action and then clears it, so each action runs once; if it
                // throws, the field still holds it.
                if (runnable == null) return;
                runnable.run();
                actionHolder.pendingAction = null;
                return;
            }
            case 10: {
                DeferredTask.execute((DeferredTask)this.target);
                return;
            }
            case 11: {
                CredentialRequestController controller = (CredentialRequestController)this.target;
                CredentialCallback callback = controller.getCallback();
                // Both credential branches report the failure to open the selector through the
                // callback's onError instead of throwing.
                GetCredentialUnknownException exception = new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
                ((ResultCallback)callback).onError(exception);
                return;
            }
            case 12: {
                CredentialCreateController controller = (CredentialCreateController)this.target;
                CredentialCallback callback = controller.getCallback();
                GetCredentialUnknownException exception = new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
                ((ResultCallback)callback).onError(exception);
                return;
            }
            case 13: {
                TimeFormatter.focusInput((EditText)this.target);
                return;
            }
            case 14: {
                Drawable drawable = (Drawable)this.target;
                if (drawable == null) return;
                // An animatable drawable is started while visible and stopped otherwise; a
                // drawable that is not Animatable is left alone.
                if (drawable.isVisible() && drawable instanceof Animatable) {
                    ((Animatable)drawable).start();
                    return;
                }
                if (!(drawable instanceof Animatable)) return;
                ((Animatable)drawable).stop();
                return;
            }
            case 15: {
                DropdownEndIcon endIcon = (DropdownEndIcon)this.target;
                // Keeps the end icon's checked state and dropdownShowing in step with whether the
                // popup is showing.
                boolean popupShowing = endIcon.autoCompleteView.isPopupShowing();
                endIcon.setEndIconChecked(popupShowing);
                endIcon.dropdownShowing = popupShowing;
                return;
            }
            case 16: {
                FontLoader loader = (FontLoader)this.target;
                Object lock = loader.lock;
                // With no load callback registered, the load is skipped entirely.
                synchronized (lock) {
                    if (loader.loadCallback == null) {
                        return;
                    }
                }
                try {
                    FontInfo font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        Object statusLock = loader.lock;
                        synchronized (statusLock) {
                        }
                    }
                    // Any nonzero result code from fetchFont becomes an exception, which the outer
                    // catch reports through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataStore metadata;
                    try {
                        Method method = TraceReflection.traceMethod;
                        // Trace sections nest; each catch ends its own section before rethrowing,
                        // so begin and end calls stay balanced on failure.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper helper = loader.helper;
                        Context context = loader.context;
                        helper.getClass();
                        FontInfo[] fonts = new FontInfo[]{font};
                        TypefaceImpl impl = TypefaceFactory.IMPL;
                        Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.IMPL.createFromFontInfo(context, fonts, 0);
                        }
                        catch (Throwable error) {
                            Trace.endSection();
                            throw error;
                        }
                        Trace.endSection();
                        // The font file is memory-mapped from its URI; both the buffer and the
                        // typeface must exist to build the metadata.
                        MappedByteBuffer buffer = FontFiles.mmap(loader.context, font.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new MetadataStore(typeface, TimeFormatter.readMetadata(buffer));
                        }
                        catch (Throwable error) {
                            Method method2 = TraceReflection.traceMethod;
                            Trace.endSection();
                            throw error;
                        }
                        Trace.endSection();
                    }
                    catch (Throwable error) {
                        Method method3 = TraceReflection.traceMethod;
                        Trace.endSection();
                        throw error;
                    }
                    Trace.endSection();
                    // The callback is checked again under the lock before use, and cleanUp runs
                    // after delivery.
                    synchronized (loader.lock) {
                        if (loader.loadCallback != null) {
                            loader.loadCallback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
                catch (Throwable error) {
                    synchronized (loader.lock) {
                        if (loader.loadCallback != null) {
                            loader.loadCallback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            }
            case 17: {
                StateRestoringFragment fragment = (StateRestoringFragment)this.target;
                // Restores the saved state into the child manager once, then drops it.
                fragment.childManager.stateRegistry.restore(fragment.savedState);
                fragment.savedState = null;
                return;
            }
            case 18: {
                ListenerOwner owner = (ListenerOwner)this.target;
                Iterator iterator = owner.listeners.iterator();
                if (!iterator.hasNext()) return;
                throw ErrorFactory.forIterator(iterator);
            }
            case 19: {
                ChipScroller scroller = (ChipScroller)this.target;
                try {
                    Context context = scroller.context;
                    int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                    int halfWidth = screenWidth / 2;
                    ViewGroup viewGroup = scroller.chipGroup;
                    viewGroup.getClass();
                    int childCount = viewGroup.getChildCount();
                    View view = null;
                    for (int i = 0; i < childCount; ++i) {
                        View child = viewGroup.getChildAt(i);
                        if (!(child instanceof Chip)) continue;
                        Chip chip = (Chip)child;
                        if (!chip.isChecked()) continue;
                        view = chip;
                        break;
                    }
                    View scrollView = scroller.scrollView;
                    scrollView.getClass();
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView)scrollView;
                    // With a screen width of 1080 (half 540), a chip at left 900 and width 200
                    // scrolls to 900 + 100 - 540 = 460; with no checked chip both values are 0 and
                    // the target is -540.
                    int left = view != null ? view.getLeft() : 0;
                    int width = view != null ? view.getWidth() : 0;
                    // Center the checked chip on screen
                    horizontalScrollView.smoothScrollTo(left + width / 2 - halfWidth, 0);
                    return;
                }
                catch (Exception exception) {
                    return;
                }
            }
            case 20: {
                CancellableTask task = (CancellableTask)this.target;
                // A null task is tolerated.
                if (task == null) return;
                task.cancel(null);
                return;
            }
            case 21: {
                MainActivity mainActivity = (MainActivity)this.target;
                int requestCode = MainActivity.REQUEST_CODE;
                try {
                    // Marks premium, hides the premium banner (8 is View.GONE) and retitles the
                    // side-menu entry; failures are ignored.
                    mainActivity.premiumUnlocked = true;
                    mainActivity.findViewById(R.id.layoutGetPremium).setVisibility(8);
                    NavigationView navigationView = (NavigationView)mainActivity.findViewById(R.id.nav_main);
                    navigationView.getMenu().findItem(R.id.side_pro).setTitle(R.string.premium);
                    return;
                }
                catch (Exception exception) {
                    return;
                }
            }
            case 22: {
                MaterialButton.a((MaterialButton)this.target);
                return;
            }
            case 23: {
                PickerPresenter presenter = ((com.google.android.material.timepicker.e)this.target).I0;
                if (!(presenter instanceof com.google.android.material.timepicker.h)) return;
                ((com.google.android.material.timepicker.h)presenter).g();
                return;
            }
            case 24: {
                ((ComponentHolder)this.target).setChecked(true);
                return;
            }
            case 25: {
                NewHabitGoalFragment newHabitGoalFragment = (NewHabitGoalFragment)this.target;
                // Focuses the name field and asks for the soft keyboard with flag 1
                // (SHOW_IMPLICIT); failures such as requireActivity throwing for a detached
                // fragment are logged.
                newHabitGoalFragment.nameEditText.requestFocus();
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager)newHabitGoalFragment.requireActivity().getSystemService("input_method");
                    inputMethodManager.showSoftInput(newHabitGoalFragment.nameEditText, 1);
                    return;
                }
                catch (Exception exception) {
                    Log.e("NullActivity", exception.toString());
                    return;
                }
            }
            case 26: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker)this.target;
                EventRegistry lifecycleRegistry = tracker.registry;
                // ON_PAUSE is sent only when no activity is resumed; ON_STOP follows only when
                // none is started and a pause was already sent, so stop never goes out before
                // pause here.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    lifecycleRegistry.dispatch(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount != 0) return;
                if (!tracker.pauseSent) return;
                lifecycleRegistry.dispatch(LifecycleEvent.ON_STOP);
                tracker.stopSent = true;
                return;
            }
            case 27: {
                ((DeferredUpdater)this.target).update();
                return;
            }
            case 28: {
                SettleTracker tracker = (SettleTracker)this.target;
                // The posted flag is cleared first so a new settle pass can be posted; while the
                // drag helper is still settling, the tracker continues toward the same target
                // state.
                tracker.settlePosted = false;
                Object object = tracker.behavior;
                DragHelper dragHelper = ((SideSheetBehavior)object).u;
                if (dragHelper != null && dragHelper.settle()) {
                    tracker.continueSettling(tracker.targetState);
                    return;
                }
                if (((SideSheetBehavior)object).t == 2) {
                    ((SideSheetBehavior)object).w(tracker.targetState);
                    return;
                }
                return;
            }
        }
        // Reached only by kinds with no case above; finish() runs in finally, even when execute()
        // throws.
        BatchOperation operation = (BatchOperation)this.target;
        try {
            operation.execute();
            return;
        }
        finally {
            operation.finish();
        }
    }

    /**
     * General constructor; kind must agree with the type that run() expects for the target.
     */
    public ActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
