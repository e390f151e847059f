/*
 * Abstract countdown that steps through a list of TimeSpan intervals over repeatCount cycles. It
 * posts tickRunnable on a main-looper Handler and announces each TimerPhase to stateListener.
 * start, pause and stopAndReset move the state between phases, clear pending handler messages, and
 * maintain startTimeMillis and tickDelayMillis, which the next start uses for its first post.
 * Subclasses supply elapsed time, durations, titles and the overtime check. A listener that throws
 * is swapped for a default callback instead of passing the exception on.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class CountdownTimer2 {
  public final ActionFunction onStarted;
  public final ActivityPickCallback tickListener;
  public ActionFunction durationProvider;
  public ActivityPickCallback flagListener;
  public ActivityPickCallback stateListener;
  public Handler timeoutHandler;
  public Handler tickHandler;
  public long startTimeMillis;
  public long tickDelayMillis;
  public int completedTicks;
  public int intervalIndex;
  public int cycleIndex;
  public List intervals;
  public TimerPhase state;
  public int repeatCount;
  public final ReminderTask tickRunnable;

  /**
   * getClass() throws NullPointerException for any null listener before any field is set.
   */
  public CountdownTimer2(ActionFunction onStarted, ActivityPickCallback stateListener, ActivityPickCallback tickListener) {
    onStarted.getClass();
    stateListener.getClass();
    tickListener.getClass();
    this.onStarted = onStarted;
    this.stateListener = stateListener;
    this.tickListener = tickListener;
    this.durationProvider = new OptimizerCallback(17);
    this.flagListener = new DefaultCallback(3);
    this.intervals = new ArrayList();
    this.repeatCount = 1;
    this.state = TimerPhase.STOPPED;
    this.tickDelayMillis = 1000L;
    this.tickRunnable = new ReminderTask(this, 19);
  }

  /**
   * Bit 1 of flags asks for a flag-listener notification; bit 2 ends in STOPPED instead of
   * COUNTDOWN_ENDED. For example, flags 3 notifies and ends in STOPPED, and flags 0 stays silent
   * and ends in COUNTDOWN_ENDED.
   */
  public static void stopAndReset(CountdownTimer2 timer, int flags) {
    boolean notifyFlag;
    if ((flags & 1) != 0) {
      notifyFlag = true;
    } else {
      notifyFlag = false;
    }

    boolean countdownEnded;
    if ((flags & 2) != 0) {
      countdownEnded = false;
    } else {
      countdownEnded = true;
    }

    TimerPhase currentState = timer.state;
    // Elapsed time is reported only when the timer was active, that is, not already STOPPED or
    // COUNTDOWN_ENDED.
    if (currentState != TimerPhase.STOPPED && currentState != TimerPhase.COUNTDOWN_ENDED) {
      timer.tickListener.invoke(timer.getElapsedMillis());
    }

    // SAVING_RECORD is announced while the indexes, start time and tick count still hold their
    // pre-reset values.
    timer.notifyState(TimerPhase.SAVING_RECORD);
    Handler handler = timer.timeoutHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages((Object)null);
    }

    TimerPhase nextState;
    if (countdownEnded) {
      nextState = TimerPhase.COUNTDOWN_ENDED;
    } else {
      nextState = TimerPhase.STOPPED;
    }

    timer.state = nextState;
    timer.intervalIndex = 0;
    timer.cycleIndex = 0;
    timer.startTimeMillis = 0L;
    timer.tickDelayMillis = 1000L;
    timer.completedTicks = 0;
    handler = timer.tickHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages((Object)null);
    }

    if (notifyFlag) {
      timer.notifyFlagListener();
    }

    timer.notifyState(timer.state);
  }

  public final ArrayList getAvailableActions() {
    ArrayList actions = new ArrayList();
    // The ordinal mapping depends on TimerPhase's declaration order: 1 or 4 offers PAUSE, 2 offers
    // RESUME and STOP, 3 or 6 offers START, and anything else offers nothing.
    int ordinal = this.state.ordinal();
    if (ordinal != 1) {
      if (ordinal != 2) {
        if (ordinal == 3) {
          actions.add(TimerAction.START);
        } else {
          if (ordinal != 4) {
            if (ordinal != 6) {
              return actions;
            }

            actions.add(TimerAction.START);
            return actions;
          }

          actions.add(TimerAction.PAUSE);
          return actions;
        }
      } else {
        actions.add(TimerAction.RESUME);
        actions.add(TimerAction.STOP);
        return actions;
      }
    } else {
      actions.add(TimerAction.PAUSE);
    }

    return actions;
  }

  public abstract String getDescription();

  public abstract long getElapsedMillis();

  public abstract int getIntervalIndex();

  /**
   * Take 3 intervals and repeatCount 2. At index 2 in cycle 1 it returns FINISH. At index 2 in
   * cycle 0 it returns BREAK if interval 0 is enabled, else INTERVAL. At index 0 it returns BREAK
   * only if interval 1 is enabled. An empty list never yields BREAK.
   */
  public final CategoryItem getNextStep() {
    int index = this.intervalIndex;
    if (index >= this.intervals.size() - 1) {
      if (this.cycleIndex + 1 == this.repeatCount) {
        return CategoryItem.FINISH;
      } else if (this.intervals.size() > 0 && ((TimeSpan)this.intervals.get(0)).enabled) {
        return CategoryItem.BREAK;
      }
    } else if (((TimeSpan)this.intervals.get(index + 1)).enabled) {
      return CategoryItem.BREAK;
    }

    return CategoryItem.INTERVAL;
  }

  public abstract long getIntervalDurationMillis();

  public abstract int getRepeatCount();

  public abstract TimerMode getStateSource();

  public String getDisplayName(Context context) {
    return this.getTitle(context);
  }

  public abstract String getTitle(Context context);

  public abstract boolean isOvertime();

  public final void pause() {
    Handler handler = this.timeoutHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages((Object)null);
    }

    // The state is set to PAUSED first so that updateTickDelay takes its computing branch; pausing
    // from INTERVAL keeps the previous delay.
    TimerPhase previousState = this.state;
    this.state = TimerPhase.PAUSED;
    if (previousState != TimerPhase.INTERVAL) {
      this.updateTickDelay(false);
    }

    handler = this.tickHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages((Object)null);
    }

    this.notifyFlagListener();
    this.notifyState(this.state);
  }

  public final void updateTickDelay(boolean force) {
    long delay;
    if (this.state != TimerPhase.PAUSED && !force) {
      delay = 1000L;
    } else {
      // The remaining delay is 1000 minus the ms since startTimeMillis, clamped to 0..1000. So 300
      // ms elapsed gives 700, 2500 ms gives 0, and a clock that moved back 200 ms gives 1000.
      delay = Math.min(1000L, Math.max(1000L - (Calendar.getInstance().getTimeInMillis() - this.startTimeMillis), 0L));
    }

    this.tickDelayMillis = delay;
  }

  public final void notifyState(TimerPhase phase) {
    try {
      this.stateListener.invoke(phase);
    } catch (Exception e) {
      // The exception is dropped, and later notifications go to DefaultCallback(4).
      this.stateListener = new DefaultCallback(4);
    }
  }

  public final void notifyFlagListener() {
    try {
      this.flagListener.invoke(false);
    } catch (Exception e) {
      this.flagListener = new DefaultCallback(3);
    }

  }

  public final void start() {
    TimerPhase currentState = this.state;
    TimerPhase running = TimerPhase.RUNNING;
    // Does nothing while RUNNING; START is announced before the state changes.
    if (currentState != running) {
      this.notifyState(TimerPhase.START);
      // Only a start from STOPPED or COUNTDOWN_ENDED records the start time; resuming from a
      // pause keeps the original.
      if (this.state == TimerPhase.STOPPED || this.state == TimerPhase.COUNTDOWN_ENDED) {
        this.startTimeMillis = Calendar.getInstance().getTimeInMillis();
      }

      Handler handler = this.tickHandler;
      if (handler != null) {
        handler.removeCallbacksAndMessages((Object)null);
      }

      // A fresh main-looper handler replaces the old one on each start. The first tick waits
      // tickDelayMillis, which pause may have shortened below 1000.
      handler = new Handler(Looper.getMainLooper());
      this.tickHandler = handler;
      long delay = this.tickDelayMillis;
      handler.postDelayed(this.tickRunnable, delay);
      this.state = running;
      this.notifyFlagListener();
      this.notifyState(this.state);
      this.onStarted.invoke();
    }
  }
}
