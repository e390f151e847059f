/*
 * Serves the five intro pages, each a new IntroFragment2 built for its index. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches onResume, so page 0's
 * animation starts when it is actually shown.
 */
package com.pritedor.now.apps.activities.introActivity.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritedor.now.apps.activities.introActivity.fragments.IntroFragment2;

public class IntroActivityPagerAdapter extends FragmentPagerAdapter {

    public IntroActivityPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An index outside 0–4, such as 7, falls back to page 0.
        return IntroFragment2.newInstance(position < 0 || position > 4 ? 0 : position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Tab " + position;
    }

    @Override
    public int getCount() {
        return 5;
    }
}
