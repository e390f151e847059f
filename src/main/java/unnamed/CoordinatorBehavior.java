/*
 * Base set of callbacks through which a behavior joins a CoordinatorLayout's layout, dependency,
 * nested-scroll, touch and saved-state handling for one child view. Most defaults do nothing or
 * return false, which means the event is not handled, so a subclass overrides only what it needs.
 * There are two exceptions: onNestedScrollOffset claims the whole offset, and onSaveInstanceState
 * returns empty state.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams(View child) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, int axes, int dx, int dy) {
        return false;
    }

    /**
     * By default the whole offset counts as consumed, so consumed needs at least two elements; for
     * example {0, 0} with dx 5 and dy -3 becomes {5, -3}.
     */
    public void onNestedScrollOffset(CoordinatorLayout parent, View child, int type, int dx, int dy, int[] consumed) {
        consumed[0] += dx;
        consumed[1] += dy;
    }

    public void onStopNestedScroll(View child, View target, int type) {
    }

    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    public Parcelable onSaveInstanceState(View child) {
        // Returns the framework's shared empty state, so there is nothing to restore later.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public boolean getInsetDodgeRect(CoordinatorLayout parent, View child, Rect rect) {
        return false;
    }

    public boolean isAnchorView(View child) {
        return false;
    }

    public boolean isDirty(View child) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public void resetTouchState() {
    }

    public boolean onTouchEvent(View child, MotionEvent event) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onRequestChildRectangle(View child, int x, int y) {
        return false;
    }
}
