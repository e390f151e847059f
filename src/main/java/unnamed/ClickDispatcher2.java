/*
 * One click-listener class serves several chart buttons, picked by the mode fixed at construction:
 * 0 moves the bar chart forward, 1 moves it backward, and any other value resets its period.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int mode;
    public final BaseBarChartView target;
    public ClickDispatcher2(BaseBarChartView target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BaseBarChartView target = this.target;
        switch (mode) {
            case 0: {
                target.moveForward();
                break;
            }
            case 1: {
                target.moveBackward();
                break;
            }
            // Any mode other than 0 or 1, for example 2 or -1, resets the period.
            default: {
                target.resetPeriod();
                break;
            }
        }
    }
}
