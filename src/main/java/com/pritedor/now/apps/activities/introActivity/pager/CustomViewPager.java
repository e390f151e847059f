/*
 * Gives the ViewPager a page-change scroll of fixed length. It uses reflection to swap the pager's
 * private mScroller field for a FixedSpeedScroller. That scroller ignores any duration the pager
 * asks for and uses its own value instead, 750 ms by default. setScrollDuration changes that
 * value.
 */
package com.pritedor.now.apps.activities.introActivity.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CustomViewPager extends androidx.viewpager.widget.ViewPager {

    private FixedSpeedScroller mScroller = null;

    public CustomViewPager (Context c) {
        super(c);
        init();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * If the field lookup or the set fails, the exception is dropped and the pager keeps its own
     * scroller.
     */
    private void init() {
        try {
            Class<?> viewpager = androidx.viewpager.widget.ViewPager.class;
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            mScroller = new FixedSpeedScroller(getContext(), new DecelerateInterpolator());
            scroller.set(this, mScroller);
        }
        catch(Exception ignored) { }
    }

    /**
     * Takes effect from the next page change, because startScroll reads mDuration each time it is
     * called.
     */
    public void setScrollDuration(int duration) {
        mScroller.setScrollDuration(duration);
    }

    private static class FixedSpeedScroller extends Scroller {

        /**
         * Scroll length in milliseconds, used in place of every duration passed to startScroll.
         */
        private int mDuration = 750;

        /**
         * This constructor uses the decelerate interpolator it is given.
         */
        FixedSpeedScroller(Context context, DecelerateInterpolator decelerateInterpolator) {
            super(context, decelerateInterpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        /**
         * The duration the pager computes is replaced, so every page change takes mDuration
         * however far it moves.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        void setScrollDuration(int time){
            mDuration = time;
        }
    }

}
