/*
 * Supplies accessibility text for the hour or minute field of a time picker built on TimeModel.
 * The constructor picks the click label: minute selection for mode 1, hour selection otherwise.
 * onInitializeAccessibilityNodeInfo then sets a content description made of a field name plus the
 * current value, read from timeModel each time it runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.habitnow.R;

public final class TimeAccessibilityDelegate extends ClickAccessibilityDelegate
{
    public final int mode;
    public final Resources resources;
    public final TimeModel timeModel;
    
    public TimeAccessibilityDelegate(final Context context, final Resources resources, final TimeModel timeModel, final int mode) {
        super(context, (mode == 1) ? R.string.material_minute_selection : R.string.material_hour_selection);
        this.mode = mode;
        this.resources = resources;
        this.timeModel = timeModel;
    }
    
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoWrapper info) {
        final int mode = this.mode;
        final TimeModel timeModel = this.timeModel;
        final Resources resources = this.resources;
        switch (mode) {
            case 0: {
                super.onInitializeAccessibilityNodeInfo(view, info);
                // The hour text uses the 24-hour suffix when timeModel.format is 1 and the plain
                // suffix otherwise, filled with getHourForDisplay(). For example, it is the hour
                // label, a space, then the suffix string formatted with "7".
                info.setContentDescription(resources.getString(R.string.material_timepicker_hour) + " " + view.getResources().getString((timeModel.format == 1) ? R.string.material_hour_24h_suffix : R.string.material_hour_suffix, new Object[] { String.valueOf(timeModel.getHourForDisplay()) }));
                break;
            }
            // Every mode other than 0 describes the minute, using timeModel.minute.
            default: {
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setContentDescription(resources.getString(R.string.material_timepicker_minute) + " " + view.getResources().getString(R.string.material_minute_suffix, new Object[] { String.valueOf(timeModel.minute) }));
                break;
            }
        }
    }
}
