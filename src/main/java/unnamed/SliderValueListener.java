/*
 * Maps a slider value to a SliderLevel and applies it to the widget configuration activity.
 */
package unnamed;

import com.pritedor.now.apps.widgets.widgetList.activities.ActivityWidgetConfiguration;

import java.util.Iterator;

public final class SliderValueListener {
    public final ActivityWidgetConfiguration activity;

    public SliderValueListener(ActivityWidgetConfiguration activity) {
        this.activity = activity;
    }

    public final void onSliderValueChanged(BaseSliderView slider, float value) {
        int tag = ActivityWidgetConfiguration.classTag;
        SliderLevel.Companion.getClass();
        SliderLevel selectedGoogleWeight = null;
        Iterator<SliderLevel> itr = SliderLevel.entries.iterator();
        while (itr.hasNext()) {
            SliderLevel weight = itr.next();
            // This uses exact float equality, and the first level whose value equals the slider
            // value is chosen; a value of 2.5 with no level at 2.5 matches nothing.
            if (weight.value == value) {
                selectedGoogleWeight = weight;
                break;
            }
        }
        if(selectedGoogleWeight == null){
            // Unmatched values fall back to DEFAULT_LEVEL before the activity's level is set and
            // applied.
            selectedGoogleWeight = SliderLevel.DEFAULT_LEVEL;
        }
        this.activity.selectedLevel = selectedGoogleWeight;
        this.activity.applySelectedLevel();
    }
}
