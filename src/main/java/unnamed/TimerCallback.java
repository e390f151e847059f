/*
 * Handles the timer screen's callbacks by kind, each acting on one ActivityTimer. Kind 0 redraws
 * the display and buttons from the bound TimerService's timer, and kind 2 builds intervals from
 * the setup views and starts the timer. Kind 3 pauses the timer, kind 4 stops it, and kind 5
 * replaces it with a timer of another mode. Kind 1 and any kind above 5 save a HabitWithDay
 * record. Kinds 0 and 2 to 5 act only while timerRunning is true, and every read of timerService
 * is guarded so that a null service ends the call with a throw. Kind 5 returns a Boolean saying
 * whether the mode changed, and every other kind returns ob3.a.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pritedor.now.apps.activities.timerActivity.timers.TimerService;
import com.pritedor.now.apps.presentation.activities.timerActivity.ActivityTimer;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.List;

public final class TimerCallback implements j71 {
    /**
     * Selects the branch of invoke. Kinds 1 and 6 or above reach the same record-saving code.
     */
    public final int kind;
    /**
     * Each branch reads the activity's timerService and view holders again at every step instead
     * of keeping them in locals.
     */
    public final ActivityTimer activity;

    public TimerCallback(ActivityTimer activityTimer, int i) {
        this.kind = i;
        this.activity = activityTimer;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityTimer activityTimer = this.activity;
        ob3 unit = ob3.a;
        switch (this.kind) {
            case 0: {
                // When true, the display is also reset to 00:00 with a full ring, and the views
                // slide in sideways. When false, they slide vertically.
                boolean resetDisplay = ((Boolean) obj).booleanValue();
                // Nothing is redrawn, not even the buttons, unless the activity marks the timer as
                // running.
                if (activityTimer.timerRunning) {
                    TimerService boundService = activityTimer.timerService;
                    // xi1.V gets the field name, and the throw after it ends the call, so the code
                    // below never runs with a null service. The same guard appears before each
                    // later read of timerService.
                    if (boundService == null) {
                        xi1.V("timerService");
                        throw null;
                    }
                    // The activity is told the service is idle before any view is updated.
                    if (boundService.isIdle()) {
                        activityTimer.onTimerIdle();
                    }
                    // Without a view holder the whole display part is skipped, but the buttons and
                    // the end check below still run.
                    SubscriptionManager viewSwitcher = activityTimer.timerViewHolder;
                    if (viewSwitcher != null) {
                        TimerService service = activityTimer.timerService;
                        if (service == null) {
                            xi1.V("timerService");
                            throw null;
                        }
                        Resources.Theme theme = activityTimer.getTheme();
                        TimerViewHolder display = (TimerViewHolder) viewSwitcher.items;
                        CountdownTimer2 timer = service.timer;
                        Context context = ((View) viewSwitcher.parentView).getContext();
                        // Once currentIndex reaches the size of the list there is no current span,
                        // and isBreak stays null.
                        TimeSpan currentSpan = timer.currentIndex < timer.intervals.size()
                                ? (TimeSpan) timer.intervals.get(timer.currentIndex) : null;
                        Boolean isBreak = currentSpan != null ? Boolean.valueOf(currentSpan.isBreak) : null;
                        CircularProgressIndicator progressBar = display.progressBar;
                        View displayView = display.rootView;
                        // The ring uses contrastLowEmphasis when xi1.a matches isBreak against
                        // TRUE, and colorAmbient2 otherwise.
                        progressBar.setIndicatorColor(ThemeUtils.resolveColor(xi1.a(isBreak, Boolean.TRUE)
                                ? R.attr.contrastLowEmphasis : R.attr.colorAmbient2, context, theme));
                        // The progress animation is chosen by the ordinal of the timer phase
                        int phase = timer.state.ordinal();
                        // Ordinal 1 animates the ring from its current progress to
                        // getProgressTarget over the remaining time. That time is clamped at 0, so
                        // a negative remainder makes the ring jump straight to the target.
                        if (phase == 1) {
                            ObjectAnimator previous = display.progressAnimator;
                            // The old animator is cancelled first so two animators never drive the
                            // same progress property at once.
                            if (previous != null) {
                                previous.cancel();
                            }
                            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", timer.getProgressTarget());
                            display.progressAnimator = progressAnimator;
                            // A null interpolator makes the animator run linearly, so the ring
                            // moves at a steady rate across the remaining time.
                            progressAnimator.setInterpolator(null);
                            progressAnimator.setDuration(Math.max(timer.getRemainingMillis(), 0L));
                            progressAnimator.start();
                        } else if (phase == 2) {
                            ObjectAnimator running = display.progressAnimator;
                            if (running != null) {
                                running.pause();
                            }
                        } else if (phase == 3 || phase == 4) {
                            ObjectAnimator previous = display.progressAnimator;
                            if (previous != null) {
                                previous.cancel();
                            }
                            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 1000);
                            display.progressAnimator = progressAnimator;
                            progressAnimator.setInterpolator(null);
                            progressAnimator.setDuration(200L);
                            progressAnimator.start();
                        }
                        // The same ordinal decides the tick handler. In phase 1 a stopwatch gets a
                        // fresh main-looper handler that posts tickRunnable after 200 ms. Phases
                        // 2, 3 and 6 only drop any pending ticks.
                        int handlerPhase = timer.state.ordinal();
                        if (handlerPhase == 1) {
                            if (timer instanceof StopwatchTimer) {
                                Handler oldHandler = display.handler;
                                // Clearing the old handler before it is replaced stops an earlier
                                // tick chain from running alongside the new one.
                                if (oldHandler != null) {
                                    oldHandler.removeCallbacksAndMessages(null);
                                }
                                Handler tickHandler = new Handler(Looper.getMainLooper());
                                display.handler = tickHandler;
                                tickHandler.postDelayed(display.tickRunnable, 200L);
                            }
                        } else if (handlerPhase == 2 || handlerPhase == 3 || handlerPhase == 6) {
                            Handler oldHandler = display.handler;
                            if (oldHandler != null) {
                                oldHandler.removeCallbacksAndMessages(null);
                            }
                        }
                        // Outside RUNNING the ring's alpha is first animated back to 1. The two
                        // lines after this then set the display to 1 or 0.9 and the ring to 1 or
                        // 0.4, depending on whether the state is RUNNING.
                        if (timer.state != TimerPhase.RUNNING) {
                            progressBar.animate().setDuration(200L).alpha(1.0f).start();
                        }
                        displayView.animate().setDuration(200L).alpha(timer.state == TimerPhase.RUNNING ? 1.0f : 0.9f);
                        progressBar.animate().setDuration(200L).alpha(timer.state == TimerPhase.RUNNING ? 1.0f : 0.4f);
                        // refresh fills the display from the service once the animations are set
                        // up.
                        display.refresh(service);
                        CountdownIntervalView intervalView = (CountdownIntervalView) viewSwitcher.delegate;
                        // The reset values are written after refresh, so they replace whatever
                        // refresh just showed.
                        if (resetDisplay) {
                            display.timeText.setText("00:00");
                            progressBar.setProgress(1000);
                            progressBar.setIndicatorColor(ThemeUtils.resolveColor(R.attr.colorAmbient2, progressBar.getContext(), theme));
                        }
                        // An idle service shows the setup view of the selected mode
                        View target;
                        // A StopwatchTimer keeps the running display even when idle. A
                        // ConfigurableDelegate shows the countdown picker, and any other timer
                        // shows the interval list. A service that is not idle always shows the
                        // running display.
                        if (service.isIdle()) {
                            CountdownTimer2 activeTimer = service.timer;
                            if (activeTimer instanceof StopwatchTimer) {
                                target = displayView;
                            } else if (activeTimer instanceof ConfigurableDelegate) {
                                target = ((CountdownView) viewSwitcher.dialogHost).rootView;
                            } else {
                                target = intervalView.rootView;
                            }
                        } else {
                            target = displayView;
                        }
                        View current = (View) viewSwitcher.currentView;
                        // The slide happens only when a different view was already shown. On the
                        // first redraw, or when the same view is current, the target is simply
                        // made visible.
                        if (current != null && !current.equals(target)) {
                            float offsetX;
                            // On reset the slide is horizontal. The offset is 600 when the target
                            // is a setup view and either it is the interval view or the current
                            // view is the running display; otherwise it is -600. For example,
                            // going from the running display to the countdown picker gives 600, so
                            // the picker enters from the right and the display leaves to the left.
                            if (!resetDisplay) {
                                offsetX = 0.0f;
                            } else {
                                offsetX = -600.0f;
                                if (!target.equals(displayView) && (target.equals(intervalView.rootView) || current.equals(displayView))) {
                                    offsetX = 600.0f;
                                }
                            }
                            // Without reset the slide is vertical. Because the target starts at
                            // -offsetY, the running display enters from 300 px above while the old
                            // view moves down. A setup view enters from below while the old view
                            // moves up.
                            float offsetY;
                            if (resetDisplay) {
                                offsetY = 0.0f;
                            } else if (target.equals(displayView)) {
                                offsetY = 300.0f;
                            } else {
                                offsetY = -300.0f;
                            }
                            // Both views' animations are cancelled first so a quick second switch
                            // starts from a known position. The target starts transparent and
                            // offset, then both views move over 400 ms while the old one fades
                            // out.
                            if (!target.equals(current)) {
                                target.animate().cancel();
                                current.animate().cancel();
                                target.setAlpha(0.0f);
                                target.setTranslationX(offsetX);
                                target.setTranslationY(-offsetY);
                                target.setVisibility(View.VISIBLE);
                                target.animate().alpha(1.0f).translationX(0.0f).translationY(0.0f).setDuration(400L)
                                        .setListener(null);
                                current.animate().alpha(0.0f).translationX(-offsetX).translationY(offsetY).setDuration(400L)
                                        .setListener(new cb(current, 0));
                            }
                        } else {
                            target.setVisibility(View.VISIBLE);
                        }
                        // Storing the target means the next redraw compares against the view now
                        // on screen.
                        viewSwitcher.currentView = target;
                    }
                    // The buttons are rebuilt from the timer's current actions whether or not the
                    // display holder exists.
                    TimerButtonsHolder buttons = activityTimer.timerButtons;
                    if (buttons != null) {
                        TimerService service = activityTimer.timerService;
                        if (service == null) {
                            xi1.V("timerService");
                            throw null;
                        }
                        View startButton = (LinearLayout) buttons.startButton;
                        ArrayList actions = service.timer.getActions();
                        TextView startText = (TextView) buttons.startText;
                        boolean canStart = actions.contains(TimerAction.START);
                        // START takes priority, then RESUME, and the pause text covers anything
                        // else. For example, the actions {PAUSE, STOP} show the pause label and
                        // the pause icon.
                        startText.setText(canStart ? activityTimer.getString(R.string.start_timer_button)
                                : actions.contains(TimerAction.RESUME) ? activityTimer.getString(R.string.resume_timer)
                                : activityTimer.getString(R.string.pause_timer));
                        ImageView startIcon = (ImageView) buttons.startIcon;
                        startIcon.setImageDrawable(ba3.t(activityTimer,
                                actions.contains(TimerAction.PAUSE) ? R.drawable.ic_pause_black_24dp
                                : R.drawable.ic_start_arrow_black_24dp));
                        startButton.setOnClickListener(new qh2(4, actions, buttons));
                        // The start button is hidden only when none of START, PAUSE or RESUME is
                        // offered, and the stop button shows only when STOP is offered.
                        startButton.setVisibility(!canStart && !actions.contains(TimerAction.PAUSE)
                                && !actions.contains(TimerAction.RESUME) ? View.GONE : View.VISIBLE);
                        ((LinearLayout) buttons.stopButton).setVisibility(actions.contains(TimerAction.STOP) ? View.VISIBLE : View.GONE);
                        ((LinearLayout) buttons.root).setLayoutTransition(new LayoutTransition());
                    }
                    TimerService endedService = activityTimer.timerService;
                    if (endedService == null) {
                        xi1.V("timerService");
                        throw null;
                    }
                    // A countdown found in COUNTDOWN_ENDED is stopped through the activity after
                    // the redraw.
                    if (endedService.timer.state == TimerPhase.COUNTDOWN_ENDED) {
                        activityTimer.stopTimer();
                    }
                }
                return unit;
            }
            case 1:
                // The cast makes a wrong argument type throw, and getClass makes a null argument
                // throw before saveRecord is reached.
                HabitWithDay habitWithDay = (HabitWithDay) obj;
                int i = ActivityTimer.MODE_DEFAULT;
                habitWithDay.getClass();
                activityTimer.saveRecord(habitWithDay);
                return unit;
            case 2:
                View view = (View) obj;
                // A start request is ignored unless the timer screen is running.
                if (activityTimer.timerRunning) {
                    SubscriptionManager viewSwitcher = activityTimer.timerViewHolder;
                    List timeSpanFromIntervalLogic;
                    if (viewSwitcher != null) {
                        TimerService currentService = activityTimer.timerService;
                        if (currentService == null) {
                            xi1.V("timerService");
                            throw null;
                        }
                        CountdownTimer2 currentTimer = currentService.timer;
                        currentTimer.getClass();
                        // Countdown mode turns the picker into one non-break span. Focus is
                        // cleared from each picker first so a value still being edited is taken in
                        // before getValue reads it.
                        if (currentTimer instanceof ConfigurableDelegate) {
                            DurationPicker picker = ((CountdownView) viewSwitcher.dialogHost).picker;
                            NumberPicker hours = picker.hours;
                            NumberPicker minutes = picker.minutes;
                            NumberPicker seconds = picker.seconds;
                            hours.clearFocus();
                            minutes.clearFocus();
                            seconds.clearFocus();
                            // For example, 1 h 2 min 3 s gives (1*60+2)*60+3 = 3723 s, which is
                            // 3723000 ms. A picker set to all zeros gives null, which leads to the
                            // invalid-interval toast below.
                            long durationMillis = ((hours.getValue() * 60 + minutes.getValue()) * 60 + seconds.getValue()) * 1000L;
                            timeSpanFromIntervalLogic = durationMillis != 0L
                                    ? d10.Z(new TimeSpan[]{new TimeSpan(false, durationMillis)}) : null;
                        } else if (!(currentTimer instanceof IntervalItem)) {
                            ((TimerViewHolder) viewSwitcher.items).getClass();
                            timeSpanFromIntervalLogic = d10.Z(new TimeSpan[]{new TimeSpan(false, 0L)});
                        } else {
                            IntervalAdapter adapter = ((CountdownIntervalView) viewSwitcher.delegate).adapter;
                            // The timer is given the adapter's list object itself, not a copy. An
                            // empty list, a missing adapter, or any span of 0 or less gives null.
                            if (adapter != null && adapter.intervals.size() > 0) {
                                timeSpanFromIntervalLogic = adapter.intervals;
                                // Every interval needs a positive duration
                                for (Object item : adapter.intervals) {
                                    if (((TimeSpan) item).durationMillis <= 0L) {
                                        timeSpanFromIntervalLogic = null;
                                        break;
                                    }
                                }
                            } else {
                                timeSpanFromIntervalLogic = null;
                            }
                        }
                    } else {
                        timeSpanFromIntervalLogic = null;
                    }
                    // A null list means there is nothing valid to run, so the timer is left as it
                    // is and a short toast asks for a valid interval.
                    if (timeSpanFromIntervalLogic != null) {
                        SubscriptionManager subscriptionManager = activityTimer.timerViewHolder;
                        if (subscriptionManager != null) {
                            TimerService timerService = activityTimer.timerService;
                            if (timerService == null) {
                                xi1.V("timerService");
                                throw null;
                            }
                            // An idle service shows a full ring before the new run begins.
                            if (timerService.isIdle()) {
                                ((TimerViewHolder) subscriptionManager.items).progressBar.setProgress(1000);
                            }
                        }
                        TimerService timerService2 = activityTimer.timerService;
                        if (timerService2 == null) {
                            xi1.V("timerService");
                            throw null;
                        }
                        CountdownTimer2 countdownTimer2 = timerService2.timer;
                        countdownTimer2.getClass();
                        // The intervals and the repeat count are both set before timer.start, so
                        // start already sees the new plan.
                        countdownTimer2.intervals = timeSpanFromIntervalLogic;
                        TimerService timerService3 = activityTimer.timerService;
                        if (timerService3 == null) {
                            xi1.V("timerService");
                            throw null;
                        }
                        CountdownTimer2 countdownTimer22 = timerService3.timer;
                        SubscriptionManager subscriptionManager2 = activityTimer.timerViewHolder;
                        // The repeat count is 1 unless the timer is an IntervalItem, which reads
                        // it from the repetitions field. Text that does not parse, such as an
                        // empty field, gives 0. A missing view holder also leaves the count at 1.
                        int i2 = 1;
                        if (subscriptionManager2 != null) {
                            countdownTimer22.getClass();
                            if (countdownTimer22 instanceof ConfigurableDelegate) {
                                ((CountdownView) subscriptionManager2.dialogHost).getClass();
                            } else if (countdownTimer22 instanceof IntervalItem) {
                                CountdownIntervalView countdownIntervalView = (CountdownIntervalView) subscriptionManager2.delegate;
                                countdownIntervalView.getClass();
                                try {
                                    i2 = Integer.parseInt(countdownIntervalView.repetitionsInput.getText().toString());
                                } catch (Exception unused) {
                                    i2 = 0;
                                }
                            } else {
                                ((TimerViewHolder) subscriptionManager2.items).getClass();
                            }
                        }
                        countdownTimer22.repeatCount = i2;
                        activityTimer.startService(new Intent(activityTimer, (Class<?>) TimerService.class));
                        TimerService timerService4 = activityTimer.timerService;
                        if (timerService4 == null) {
                            xi1.V("timerService");
                            throw null;
                        }
                        timerService4.timer.start();
                        view.getClass();
                        try {
                            // Haptic feedback follows the boolean that lq4.w's result returns for
                            // the touch-vibrate key, which is true when unset. Any exception is
                            // only logged, so a failure here never undoes the start that has
                            // already happened.
                            view.setHapticFeedbackEnabled(lq4.w(view.getContext()).getBoolean("com.habitnow.touch.vibrate.enabled", true));
                            if (view.isHapticFeedbackEnabled()) {
                                view.performHapticFeedback(1);
                            }
                        } catch (Exception e) {
                            Log.e("com.habitnow.debug", "Haptic feedback failed", e);
                        }
                    } else {
                        Toast.makeText(activityTimer, R.string.enter_valid_interval, 0).show();
                    }
                }
                return unit;
            case 3:
                View view2 = (View) obj;
                if (activityTimer.timerRunning) {
                    SubscriptionManager timerViewHolder2 = activityTimer.timerViewHolder;
                    if (timerViewHolder2 != null) {
                        TimerService timerService5 = activityTimer.timerService;
                        if (timerService5 == null) {
                            xi1.V("timerService");
                            throw null;
                        }
                        TimerViewHolder timerViewHolder3 = (TimerViewHolder) timerViewHolder2.items;
                        // In INTERVAL state a partly filled ring is set to 1000 before the timer
                        // is paused.
                        if (timerService5.timer.state == TimerPhase.INTERVAL && timerViewHolder3.progressBar.getProgress() != 1000) {
                            timerViewHolder3.progressBar.setProgress(1000);
                        }
                    }
                    TimerService timerService6 = activityTimer.timerService;
                    if (timerService6 == null) {
                        xi1.V("timerService");
                        throw null;
                    }
                    timerService6.timer.pause();
                    view2.getClass();
                    try {
                        // Haptic handling is the same as for start: the flag is read, feedback is
                        // played if enabled, and failures are only logged.
                        view2.setHapticFeedbackEnabled(lq4.w(view2.getContext()).getBoolean("com.habitnow.touch.vibrate.enabled", true));
                        if (view2.isHapticFeedbackEnabled()) {
                            view2.performHapticFeedback(1);
                        }
                    } catch (Exception e2) {
                        Log.e("com.habitnow.debug", "Haptic feedback failed", e2);
                    }
                }
                return unit;
            case 4:
                View view3 = (View) obj;
                // Stopping is ignored unless the timer screen is running.
                if (activityTimer.timerRunning) {
                    TimerButtonsHolder timerButtonsHolder = activityTimer.timerButtons;
                    if (timerButtonsHolder != null) {
                        List buttonList = d10.Y(new LinearLayout[]{(LinearLayout) timerButtonsHolder.startButton,
                                (LinearLayout) timerButtonsHolder.stopButton});
                        // The button and app-state updates are queued on the main looper instead
                        // of running inline in this callback.
                        new Handler(Looper.getMainLooper()).post(new z63(0, buttonList));
                    }
                    AppStateHolder appStateHolder = activityTimer.appStateHolder;
                    if (appStateHolder != null) {
                        new Handler(Looper.getMainLooper()).post(new c73(appStateHolder, 0));
                    }
                    TimerService timerService7 = activityTimer.timerService;
                    if (timerService7 == null) {
                        xi1.V("timerService");
                        throw null;
                    }
                    // The timer is stopped with code 3 before the activity's own stopTimer. The
                    // mode switch below uses code 2 instead.
                    CountdownTimer2.stop(timerService7.timer, 3);
                    activityTimer.stopTimer();
                    view3.getClass();
                    try {
                        view3.setHapticFeedbackEnabled(lq4.w(view3.getContext()).getBoolean("com.habitnow.touch.vibrate.enabled", true));
                        if (view3.isHapticFeedbackEnabled()) {
                            view3.performHapticFeedback(1);
                        }
                    } catch (Exception e3) {
                        Log.e("com.habitnow.debug", "Haptic feedback failed", e3);
                    }
                }
                return unit;
            case 5:
                TimerMode timerMode = (TimerMode) obj;
                boolean modeChanged = false;
                // The mode is switched only while the screen is running, the chosen mode differs
                // from getStateSource, and the timer is not RUNNING. A running timer gets a toast
                // instead, and the call returns false.
                if (activityTimer.timerRunning) {
                    TimerService timerService8 = activityTimer.timerService;
                    if (timerService8 == null) {
                        xi1.V("timerService");
                        throw null;
                    }
                    if (timerService8.timer.getStateSource() != timerMode) {
                        TimerService timerService9 = activityTimer.timerService;
                        if (timerService9 == null) {
                            xi1.V("timerService");
                            throw null;
                        }
                        if (timerService9.timer.state != TimerPhase.RUNNING) {
                            // The scope and both listeners are read from the service before the
                            // old timer is stopped, and each new timer is built with them.
                            TimerListener eventListener = timerService9.eventListener;
                            TimerListener tickListener = timerService9.tickListener;
                            qq2 scope = timerService9.scope;
                            timerMode.getClass();
                            CountdownTimer2.stop(timerService9.timer, 2);
                            // Ordinal 0 builds a StopwatchTimer, 1 a ConfigurableDelegate and 2 an
                            // IntervalItem. For example, picking the mode with ordinal 2 while an
                            // idle stopwatch is shown installs an IntervalItem.
                            int ordinal = timerMode.ordinal();
                            CountdownTimer2 newTimer;
                            if (ordinal == 0) {
                                newTimer = new StopwatchTimer(scope, tickListener, eventListener);
                            } else if (ordinal == 1) {
                                newTimer = new ConfigurableDelegate(scope, tickListener, eventListener);
                            } else if (ordinal == 2) {
                                newTimer = new IntervalItem(scope, tickListener, eventListener);
                            } else {
                                // For any other ordinal qn1.d is called, and if that call returns,
                                // invoke returns null instead of a Boolean.
                                qn1.d();
                                return null;
                            }
                            timerService9.timer = newTimer;
                            // bindTimerCallbacks runs only after the service holds the new timer.
                            // timerCallback is then invoked with TRUE.
                            activityTimer.bindTimerCallbacks();
                            activityTimer.timerCallback.invoke(Boolean.TRUE);
                            modeChanged = true;
                        } else {
                            Toast.makeText(activityTimer, activityTimer.getString(R.string.stop_timer_required), 0).show();
                        }
                    }
                }
                return Boolean.valueOf(modeChanged);
            default:
                // getClass makes a null argument throw before saveRecord is reached, as in kind 1.
                HabitWithDay habitWithDay2 = (HabitWithDay) obj;
                habitWithDay2.getClass();
                int i3 = ActivityTimer.MODE_DEFAULT;
                activityTimer.saveRecord(habitWithDay2);
                return unit;
        }
    }
}
