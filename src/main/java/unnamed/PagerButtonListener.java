package unnamed;

import android.content.Intent;
import android.view.View;

import com.pritedor.now.apps.presentation.activities.introActivity.ActivityIntro;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;

/**
 * Intro pager buttons: action 0 moves forward and any other value moves back.
 */
public final class PagerButtonListener implements View.OnClickListener {
    public final int action;
    public final ActivityIntro activity;

    // Takes the intro activity and an int that tells whether this is the Next (0) or Back button
    public PagerButtonListener(ActivityIntro activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (action) {

            case 0:
                // Obtain the current page
                int currentItem = activity.viewPager.getCurrentItem();

                // If it isn`t the last page go next.
                if (currentItem < 4) {
                    // Page 4 counts as the last page, so the bound must change if the page count
                    // changes.
                    activity.viewPager.setCurrentItem(currentItem + 1);
                } else {
                    // Lanzar la app
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // Finishing the intro keeps it off the back stack once the main screen opens.
                    activity.finish();
                }

                break;

            default:
                currentItem = activity.viewPager.getCurrentItem();

                // If it isn't the first page, go back one page; if it is, launch the app
                if (currentItem < 1) {
                    // Going back from the first page also leaves the intro for the main screen.
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                } else {
                    activity.viewPager.setCurrentItem(currentItem - 1);
                }
                break;
        }
    }
}
