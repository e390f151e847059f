/*
 * Connects a NavigationView to window insets and to menu item clicks. onApplyWindowInsets records
 * the insets in the view's b rectangle, pads the presenter's menu list for the top and bottom
 * insets, forwards the insets to the header, and enables drawing only when there are system insets
 * and the view's a field is set. onMenuItemSelected treats the selection listener as a
 * MainActivity and either starts the screen matching the item id or opens a feedback or rating
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.categoriesActivity.ActivityCategories;
import com.pritedor.now.apps.presentation.activities.eventHubActivity.ActivityEventHub;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettings;
import com.pritedor.now.apps.presentation.activities.themeActivity.ActivityThemes;
import com.pritedor.now.apps.presentation.activities.timerActivity.ActivityTimer;
import com.habitnow.R;

public final class NavigationDrawerListener implements MenuCallback, WindowInsetsListener {
    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView view) {
        this.navigationView = view;
    }

    @Override
    public Spans onApplyWindowInsets(View v, Spans insets) {
        // The rectangle is created on first use and reused on later inset passes.
        Rect rect = this.navigationView.b;
        if (rect == null) {
            navigationView.b = new Rect();
        }

        navigationView.b.set(insets.insetLeft(), insets.insetTop(), insets.insetRight(), insets.insetBottom());

        NavMenuPresenter presenter = navigationView.u;
        int top = insets.insetTop();
        // The top padding is redone only when the top inset value changes, keeping the current
        // bottom padding while doing so.
        if (presenter.topInset != top) {
            presenter.topInset = top;
            // the top inset is applied only while the header is empty
            int paddingTop = presenter.headerLayout.getChildCount() > 0 || !presenter.padTopWhenEmpty ? 0 : presenter.topInset;
            presenter.menuView.setPadding(0, paddingTop, 0, presenter.menuView.getPaddingBottom());
        }
        // The bottom inset is applied on every pass, keeping whatever top padding is already set.
        presenter.menuView.setPadding(0, presenter.menuView.getPaddingTop(), 0, insets.insetBottom());
        ViewInsetsHelper.dispatchInsets(presenter.headerLayout, insets);

        boolean visible;
        // Drawing is enabled when the system insets are non-zero and a is non-null;
        // setWillNotDraw(false) lets the view's own draw code run, and postInvalidateOnAnimation
        // schedules a redraw with the new state.
        if (!insets.impl.getSystemInsets().equals(EdgeInsets.NONE) && navigationView.a != null) {
            visible = true;
        } else {
            visible = false;
        }

        navigationView.setWillNotDraw(!visible);
        navigationView.postInvalidateOnAnimation();
        // Returning the insets with system insets consumed keeps further views from applying them
        // again.
        return insets.impl.consumeSystemInsets();
    }

    /**
     * Menu mode changes need no handling here.
     */
    @Override
    public void onMenuModeChange(SettingsStore menu) {

    }

    @Override
    public boolean onMenuItemSelected(SettingsStore menu, MenuItem item) {
        // Without a listener the click is not handled and false is returned; otherwise true is
        // returned for every item id, including ids no branch matches.
        NavItemSelectedListener listener = navigationView.v;
        if (listener == null) return false;

        else {
            MainActivity mainActivity = (MainActivity) listener;

            int itemId = item.getItemId();
            // The backups item is tested first and opens the backup screen; other ids are matched
            // one by one below.
            if (itemId != R.id.side_backups) {
                if (itemId == R.id.side_categories) {
                    mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ActivityCategories.class));
                } else if (itemId == R.id.side_timer) {
                    mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ActivityTimer.class));
                } else if (itemId == R.id.side_inbox) {
                    mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ActivityEventHub.class));
                } else if (itemId == R.id.side_pro) {
                    mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ActivityPremium.class));
                } else if (itemId == R.id.side_custom) {
                    mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ActivityThemes.class));
                } else if (itemId == R.id.side_preferences) {
                    mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ActivitySettings.class));
                } else if (itemId == R.id.side_feed) {
                    // The feedback dialog wires close to a CancelClickListener with code 21 and
                    // its four option buttons to DialogOptionClickListener codes 0 to 3, and is
                    // stored on the activity before being shown.
                    ContactDialog dialog = new ContactDialog(mainActivity);
                    DialogUtils.setLayout(dialog, R.layout.dialog_contactanos_seleccion);
                    dialog.findViewById(R.id.button_close).setOnClickListener(new CancelClickListener(dialog, 21));
                    dialog.findViewById(R.id.button_suggestion).setOnClickListener(new DialogOptionClickListener(dialog, mainActivity, 0));
                    dialog.findViewById(R.id.button_bug).setOnClickListener(new DialogOptionClickListener(dialog, mainActivity, 1));
                    dialog.findViewById(R.id.button_help).setOnClickListener(new DialogOptionClickListener(dialog, mainActivity, 2));
                    dialog.findViewById(R.id.button_notification_issues).setOnClickListener(new DialogOptionClickListener(dialog, mainActivity, 3));
                    mainActivity.contactDialog = dialog;
                    mainActivity.contactDialog.show();
                } else if (itemId == R.id.side_rate) {
                    mainActivity.rateDialog = new AlertDialogBuilder(mainActivity);
                    mainActivity.rateDialog.show();
                }
            } else {
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ActivityBackup.class));
            }

            return true;
        }
    }
}
