package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Lets a calendar inside a nested scroll view take horizontal swipes.
 */

public class CustomCalendarViewGroup extends LinearLayout {
    /**
     * Set once a move passes the horizontal threshold and returned until the next down event
     * resets it.
     */
    private boolean horizontalSwipe = false;
    private float downX = 0, downY = 0;
    private NestedScrollView scrollView;

    public CustomCalendarViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                //cancelled so not horizontal swipe
                return false;

            case MotionEvent.ACTION_DOWN:
                horizontalSwipe = false;
                //original values of x and y stored
                downX = ev.getRawX();
                downY = ev.getRawY();
                //keep the scroll view from intercepting until the direction is known
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false; // return false to check we are not swiping horizontally
            case MotionEvent.ACTION_UP:
                scrollView.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                //sensibility offset
                float offsetX = Math.abs(downX - ev.getRawX());
                float offsetY = Math.abs(downY - ev.getRawY());

                // Horizontal wins if both pass; on a 600px-wide view that is 60px sideways against
                // 50px vertical.
                if(offsetX > getWidth() /10f) {
                    //horizontal swipe will be intercepted and consumed
                    horizontalSwipe = true;
                } else if (offsetY > getWidth() /12f) {
                    //vertical swipe so disposed touch intercept, parents will handle
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                return false;
        }

        // Only true after a horizontal move, which makes this view take the rest of the gesture.
        return horizontalSwipe;
    }

    /**
     * Must be called before any touch reaches this view, since every down and up event uses the
     * scroll view.
     */
    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
