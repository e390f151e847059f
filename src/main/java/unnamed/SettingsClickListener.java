/*
 * Click listener for views in ActivitySettingsTodoList. Mode 0 forwards the click to the
 * activity's view model, and any other mode opens ActivitySettingsSorting.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsSorting;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsTodoList;

public final class SettingsClickListener implements View.OnClickListener {

    public final ActivitySettingsTodoList activity;

    public final int mode;

    public SettingsClickListener(ActivitySettingsTodoList activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivitySettingsTodoList activity = this.activity;
        switch (mode) {
            case 0: {
                // read only to make sure the activity class is initialized
                int i = ActivitySettingsTodoList.CLINIT_MARKER;
                // getViewModel is called on every click rather than stored, so the listener always
                // uses the activity's current view model.
                MainActivityViewModel viewModel = activity.getViewModel();
                viewModel.handleClick();
                return;
            }
            default: {
                int i = ActivitySettingsTodoList.CLINIT_MARKER;
                // The activity itself is the Intent context, so starting the sorting screen needs
                // no new-task flag.
                activity.startActivity(new Intent(activity, ActivitySettingsSorting.class));
                return;
            }
        }
    }
}
