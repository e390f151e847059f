/*
 * Holds the views of a timer panel and fills its time and loop texts from a TimerService's current
 * timer. The panel starts hidden, the progress bar uses a 0 to 1000 scale, and tickRunnable is
 * created with this holder and code 20.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pritedor.now.apps.activities.timerActivity.timers.TimerService;
import com.habitnow.R;

public final class TimerViewHolder extends TransactionRunner {
    public final CircularProgressIndicator progressBar;
    public final TextView timeText;
    public final TextView loopText;
    public ObjectAnimator progressAnimator;
    public Handler handler;
    public final ReminderTask tickRunnable;
    public final View itemView;

    public TimerViewHolder(View itemView) {
        this.itemView = itemView;
        progressBar = itemView.findViewById(R.id.progressBarTimer);
        timeText = itemView.findViewById(R.id.tvTime);
        loopText = itemView.findViewById(R.id.loopNumberTV);
        progressBar.setMax(1000);
        itemView.setVisibility(View.GONE);

        tickRunnable = new ReminderTask(this, 20);
    }

    /**
     * Shows 00:00 once the countdown has ended; otherwise it shows the timer's own description.
     */
    public final void bindTimer(TimerService timer) {
        timer.getClass();

        CountdownTimer2 activeTimer = timer.currentTimer;
        TimerPhase state = activeTimer.state;
        if (state == TimerPhase.COUNTDOWN_ENDED) {
            timeText.setText("00:00");
        } else {
            timeText.setText(activeTimer.getDescription());
        }
        // Loop numbers are shown one-based: cycleIndex 0 reads as loop 1.
        String loopLabel = this.loopText.getContext().getString(R.string.loop) + " " + (timer.currentTimer.cycleIndex + 1);
        // The label is shown only for an IntervalItem that is not stopped. repeatCount 1 hides it,
        // 0 shows just the loop number, and repeat 4 at cycleIndex 1 gives the loop string
        // followed by 2 / 4.
        if (timer.currentTimer instanceof IntervalItem && !timer.isStopped()) {
            int repeat = timer.currentTimer.repeatCount;
            if (repeat == 1) {
                loopLabel = "";
            } else if (repeat != 0) {
                loopLabel += " / " + repeat;
            }
        } else {
            loopLabel = "";
        }
        this.loopText.setText(loopLabel);
    }
}
