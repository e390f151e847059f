/*
 * Supplies the two pages of a FragmentPagerAdapter: position 0 gets a new to-do fragment and
 * position 1 a new habits fragment, each built through its newInstance factory. Page titles are
 * "Tab " followed by the index, for example "Tab 1".
 */
package com.pritedor.now.apps.activities.mainActivity.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritedor.now.apps.activities.mainActivity.fragments.MainActivityMyHabitsFragment;
import com.pritedor.now.apps.activities.mainActivity.fragments.MainActivityTodoFragment;

public class MainActivityPagerAdapter extends FragmentPagerAdapter {

    public MainActivityPagerAdapter(FragmentManager manager) {
        // With this behavior only the page on screen is moved to the resumed state; the other page
        // stays started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        switch (position){
            case 0:
                return MainActivityTodoFragment.newInstance();
            case 1:
                return MainActivityMyHabitsFragment.newInstance();
        }
        // Any position other than 0 or 1 falls back to the to-do fragment, so getItem never
        // returns null.
        return MainActivityTodoFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return "Tab " + position;
    }


    @Override
    public int getCount() {
        return 2;
    }
}
