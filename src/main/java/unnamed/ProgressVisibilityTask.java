/*
 * Runnable that applies a show or hide step to a progress indicator view, chosen by the mode fixed
 * at construction.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressVisibilityTask implements Runnable {
    public final int mode;
    public final ProgressIndicatorView progressView;

    public ProgressVisibilityTask(ProgressIndicatorView progressView, int mode) {
        this.mode = mode;
        this.progressView = progressView;
    }

    @Override
    public final void run() {
            int i = this.mode;
            ProgressIndicatorView progressView = this.progressView;
            // Mode 0 shows the indicator, any other mode hides it
            switch (i) {
                case 0:
                    // The show time is recorded only when a minimum hide delay is set; it uses
                    // uptimeMillis, which does not count deep sleep.
                    if (progressView.minHideDelay > 0) {
                        progressView.showStartTime = SystemClock.uptimeMillis();
                    }
                    // 0 is View.VISIBLE; the hide branch uses 4, View.INVISIBLE, which keeps the
                    // view's layout space.
                    progressView.setVisibility(0);
                    return;
                default:
                    ((VisibilityAnimatedDrawable) progressView.getCurrentDrawable()).changeVisibility(false, false, true);
                    // The view is hidden only when neither the progress drawable nor the
                    // indeterminate drawable is still visible; a null drawable counts as not
                    // visible.
                    if ((progressView.getProgressDrawable() == null || !progressView.getProgressDrawable().isVisible())
                            && (progressView.getIndeterminateDrawable() == null || !progressView.getIndeterminateDrawable().isVisible())) {
                        progressView.setVisibility(4);
                    }

                    // -1 marks that no show time is pending, whether or not the view was hidden.
                    progressView.showStartTime = -1L;

                    return;
            }
    }
}
