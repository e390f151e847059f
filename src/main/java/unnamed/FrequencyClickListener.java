/*
 * Click handler for the frequency choices of a step in the recurring-activity wizard: it writes
 * the chosen frequency type into the fragment's draft and moves the host activity to the next
 * step. The choice in the default branch is allowed only when the fragment's `premium` flag is
 * set; otherwise a "feature locked" dialog is shown instead.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.ActivityNewRecurringActivity;
import com.habitnow.R;

public final class FrequencyClickListener implements View.OnClickListener {
    /**
     * Maps to a frequency type: action 0 gives 0, action 1 gives 1, action 2 gives 6, and any
     * other action gives type 4, which needs `premium`.
     */
    public final int action;
    public final FrequencySelectionFragment fragment;

    public FrequencyClickListener(FrequencySelectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FrequencySelectionFragment firstFragment = this.fragment;
                firstFragment.draft.frequencyType = 0;
                ((ActivityNewRecurringActivity) firstFragment.getHostActivity()).showStep(StepDirection.NEXT);
                return;
            case 1:
                FrequencySelectionFragment secondFragment = this.fragment;
                secondFragment.draft.frequencyType = 1;
                ((ActivityNewRecurringActivity) secondFragment.getHostActivity()).showStep(StepDirection.NEXT);
                return;
            case 2:
                FrequencySelectionFragment thirdFragment = this.fragment;
                thirdFragment.draft.frequencyType = 6;
                ((ActivityNewRecurringActivity) thirdFragment.getHostActivity()).showStep(StepDirection.NEXT);
                return;
            default:
                FrequencySelectionFragment lockedFragment = this.fragment;
                // Premium users get type 4 straight away. For everyone else the draft is left
                // untouched and the wizard does not advance.
                if (lockedFragment.premium) {
                    lockedFragment.draft.frequencyType = 4;
                    ((ActivityNewRecurringActivity) lockedFragment.getHostActivity()).showStep(StepDirection.NEXT);
                    return;
                }
                // Any dialog from an earlier click is dismissed first, so repeated taps show only
                // one; the new one is stored so the next tap can dismiss it.
                Dialog dialog = lockedFragment.lockedDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(lockedFragment.getHostContext(), R.string.get_premium_feature_locked, -1, -1, new ItemTimeListener(lockedFragment, 22));
                lockedFragment.lockedDialog = alertDialogBuilder;
                alertDialogBuilder.show();
                break;
        }
    }
}
