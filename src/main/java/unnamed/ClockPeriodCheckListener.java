/*
 * Maps a time picker's period toggle to its b.e method: the PM button passes 1, and any other
 * checked button passes 0.
 */
package unnamed;

import com.habitnow.R;

public final class ClockPeriodCheckListener implements ButtonCheckedListener {

    public final com.google.android.material.timepicker.h picker;

    public ClockPeriodCheckListener(com.google.android.material.timepicker.h picker) {
        this.picker = picker;
    }

    @Override
    public void onCheckedChanged(int checkedId, boolean isChecked) {
        // Uncheck events are ignored, so only the newly checked button sets the period.
        if (isChecked) {
            int period = (checkedId == R.id.material_clock_period_pm_button)
                    ? 1
                    : 0; // AM
            this.picker.b.e(period);
        }
    }
}
