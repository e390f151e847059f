/*
 * Handles clicks on settings rows, with the action value given at construction choosing the
 * response. Action 0 runs the activity's controller, actions 1 through 6 open a follow-up
 * settings, backup or theme screen, and action 7 shows a permission dialog. Any other action opens
 * a language picker whose dialog is kept on the activity, so the next such click can dismiss it
 * first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettings;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsLicenses;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsLockscreen;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsNotifications;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsTodoList;
import com.pritedor.now.apps.presentation.activities.themeActivity.ActivityThemes;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class SettingsItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value above 7 falls to the language picker.
     */
    public final int action;
    public final ActivitySettings activity;

    public SettingsItemClickListener(ActivitySettings activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                int tag = ActivitySettings.classTag;
                this.activity.getController().perform();
                break;
            case 1:
                tag = ActivitySettings.classTag;
                this.activity.startActivity((new Intent(this.activity, ActivityBackup.class)));
                break;
            case 2:
                tag = ActivitySettings.classTag;
                this.activity.startActivity((new Intent(this.activity, ActivitySettingsTodoList.class)));
                break;
            case 3:
                tag = ActivitySettings.classTag;
                this.activity.startActivity((new Intent(this.activity, ActivitySettingsLicenses.class)));
                break;
            case 4:
                tag = ActivitySettings.classTag;
                this.activity.startActivity((new Intent(this.activity, ActivitySettingsNotifications.class)));
                break;
            case 5:
                tag = ActivitySettings.classTag;
                this.activity.startActivity((new Intent(this.activity, ActivityThemes.class)));
                break;
            case 6:
                tag = ActivitySettings.classTag;
                this.activity.startActivity((new Intent(this.activity, ActivitySettingsLockscreen.class)));
                break;
            case 7:
                tag = ActivitySettings.classTag;
                // This dialog is not stored in activeDialog, unlike the language picker, so a
                // later language click does not dismiss it.
                new AlertDialogBuilder(this.activity, this.activity.permissionHelper, R.string.permission_required, R.string.take_me_there, R.string.cancel, R.string.alarm_permissions_dialog_text, true).show();
                break;
            default:
                Dialog dialog = this.activity.activeDialog;
                // Dismisses the previous picker first so that two are not left open at once;
                // activeDialog is replaced below either way.
                if (dialog != null) {
                    dialog.dismiss();
                }

                LocaleSupport.Companion.getClass();
                ActivitySettings settings = this.activity;
                String[] array = settings.getResources().getStringArray(R.array.items_spinner_language);
                List list = Arrays.asList(array);
                // Arrays.asList returns a fixed-size list, so the items are copied into an
                // ArrayList before appending.
                ArrayList array2 = new ArrayList(Objects.requireNonNull(list));
                // The system language option is appended last: with three configured languages the
                // picker shows four items, and the system language is item 3.
                array2.add(settings.getString(R.string.system_language));

                String[] items = (String[]) array2.toArray(new String[0]);
                SnoozeState listener = new SnoozeState(this.activity, 5);
                // The new dialog is stored before show() so that a later click can find and
                // dismiss it.
                this.activity.activeDialog = new ChoiceDialog(this.activity, R.string.language, items, listener, 0);
                this.activity.activeDialog.show();
                break;
        }

    }
}
