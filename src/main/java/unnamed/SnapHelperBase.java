/*
 * Snaps a RecyclerView so that one child's center lines up with the center of the scrollable area.
 * attachToRecyclerView registers scrollListener, sets this helper as the fling listener, creates
 * the Scroller and snaps at once. snapToTargetView then picks a child with findSnapView, measures
 * its offset with calculateDistance and passes that offset to k0. snap_type selects the branch in
 * both of those methods, and orientation helpers are cached per layout manager in fields that both
 * getter pairs share. computeFlingTarget turns a fling velocity into a count of children using the
 * Scroller made on attach, so attach must run first.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SnapHelperBase extends SnapBase {
    public RecyclerView recyclerView;
    /**
     * Created once in the constructor and kept for the helper's whole life, so the same instance
     * can be removed from the old view when attaching to another.
     */
    public final ScrollListener scrollListener;
    public Scroller scroller;
    /**
     * Selects the branch in calculateDistance and findSnapView: 0 takes the child nearest the
     * center, and any other value does the same, except that with a LinearLayoutManager it returns
     * null at the list's first or last position.
     */
    public final int snap_type;

    /**
     * Each cached helper is rebuilt when asked for a different layout manager; both getters for an
     * orientation write the same field.
     */
    public OrientedHelper horizontalHelper;
    public OrientedHelper verticalHelper;

    public SnapHelperBase(final int snapType) {
        super();
        this.scrollListener = new ScrollListener(this);
        this.snap_type = snapType;
    }

    /**
     * A positive result means the child's center lies past the area's center. With start 0 and
     * total space 1000 the center is 500, and a child starting at 600 that is 200 wide centers at
     * 700, giving 200; integer division truncates the halves.
     */
    public static int distanceToCenter(final View view, final LayoutHelper orientationHelper) {
        final int childCenter = orientationHelper.getDecoratedStart(view) + orientationHelper.getDecoratedMeasurement(view) / 2;
        return childCenter - (orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() / 2);
    }

    /**
     * Returns null when there are no children; on equal distances the earlier child wins, since
     * only a strictly smaller distance replaces it.
     */
    public static View findCenterView(final LayoutUtils layoutManager, final LayoutHelper orientationHelper) {
        final int childCount = layoutManager.getChildCount();
        View closestChild = null;
        if (childCount == 0) {
            return null;
        }
        final int center = orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() / 2;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; ++i) {
            final View child = layoutManager.getChildAt(i);
            final int childCenter = orientationHelper.getDecoratedStart(child) + orientationHelper.getDecoratedMeasurement(child) / 2;
            final int distance = Math.abs(childCenter - center);
            if (distance < closestDistance) {
                closestChild = child;
                closestDistance = distance;
            }
        }
        return closestChild;
    }

    /**
     * The same nearest-to-center search, used by the snap_type 0 branch of findSnapView.
     */
    public static View findCenterChild(final LayoutUtils layoutManager, final LayoutHelper orientationHelper) {
        final int childCount = layoutManager.getChildCount();
        View closestChild = null;
        if (childCount == 0) {
            return null;
        }
        final int center = orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() / 2;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; ++i) {
            final View child = layoutManager.getChildAt(i);
            final int childCenter = orientationHelper.getDecoratedStart(child) + orientationHelper.getDecoratedMeasurement(child) / 2;
            final int distance = Math.abs(childCenter - center);
            if (distance < closestDistance) {
                closestChild = child;
                closestDistance = distance;
            }
        }
        return closestChild;
    }

    public final void attachToRecyclerView(final RecyclerView recyclerView) {
        final RecyclerView previous = this.recyclerView;
        // Attaching the same view again does nothing, which keeps the listener from being added
        // twice.
        if (previous == recyclerView) {
            return;
        }
        final ScrollListener scrollListener = this.scrollListener;
        // The old view has scrollListener removed from its v0 list and its fling listener cleared
        // before the new view is stored.
        if (previous != null) {
            final ArrayList listeners = previous.v0;
            if (listeners != null) {
                listeners.remove(scrollListener);
            }
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // The new view is wired up only when it has no fling listener yet; otherwise
            // Checks.throwIllegalState is called.
            if (recyclerView.getOnFlingListener() == null) {
                this.recyclerView.j(scrollListener);
                this.recyclerView.setOnFlingListener(this);
                // The Scroller is created only here, and computeFlingTarget depends on it.
                this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                // Snapping at once lines up the child nearest the center at attach time.
                this.snapToTargetView();
                return;
            }
            Checks.throwIllegalState("An instance of OnFlingListener already set.");
        }
    }

    /**
     * Returns {dx, dy}, with 0 on any axis the layout manager cannot scroll; both branches use
     * child center minus area center and differ only in which helper getters they call.
     */
    public final int[] calculateDistance(final LayoutUtils layoutManager, final View view) {
        switch (this.snap_type) {
            case 0: {
                final int[] distance = new int[2];
                if (layoutManager.canScrollHorizontally()) {
                    distance[0] = distanceToCenter(view, this.getHorizontalHelperLegacy(layoutManager));
                } else {
                    distance[0] = 0;
                }
                if (layoutManager.canScrollVertically()) {
                    distance[1] = distanceToCenter(view, this.getVerticalHelperLegacy(layoutManager));
                } else {
                    distance[1] = 0;
                }
                return distance;
            }
            default: {
                final int[] distance = new int[2];
                if (layoutManager.canScrollHorizontally()) {
                    final LayoutHelper horizontalHelper = this.getHorizontalHelper(layoutManager);
                    final int childCenter = horizontalHelper.getDecoratedStart(view) + horizontalHelper.getDecoratedMeasurement(view) / 2;
                    final int start = horizontalHelper.getStartAfterPadding();
                    distance[0] = childCenter - (horizontalHelper.getTotalSpace() / 2 + start);
                } else {
                    distance[0] = 0;
                }
                if (layoutManager.canScrollVertically()) {
                    final LayoutHelper verticalHelper = this.getVerticalHelper(layoutManager);
                    final int childCenter = verticalHelper.getDecoratedStart(view) + verticalHelper.getDecoratedMeasurement(view) / 2;
                    final int start = verticalHelper.getStartAfterPadding();
                    distance[1] = childCenter - (verticalHelper.getTotalSpace() / 2 + start);
                } else {
                    distance[1] = 0;
                }
                return distance;
            }
        }
    }

    public int computeFlingTarget(final LayoutUtils layoutManager, final LayoutHelper orientationHelper, final int velocityX, final int velocityY) {
        // The fling starts at (0, 0) with unbounded limits, so the Scroller's final X and Y give
        // the projected scroll distance in pixels.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        final int[] distances = {this.scroller.getFinalX(), this.scroller.getFinalY()};
        final int childCount = layoutManager.getChildCount();
        float distancePerChild = 1.0f;
        if (childCount != 0) {
            View minPosView = null;
            // The visible children with the lowest and highest adapter positions bound the span
            // used to estimate one child's size; views at position -1 are skipped.
            int maxPos = Integer.MIN_VALUE;
            int minPos = Integer.MAX_VALUE;
            View maxPosView = null;
            for (int i = 0; i < childCount; ++i) {
                final View child = layoutManager.getChildAt(i);
                final int position = LayoutUtils.getPosition(child);
                if (position != -1) {
                    if (position < minPos) {
                        minPosView = child;
                        minPos = position;
                    }
                    if (position > maxPos) {
                        maxPosView = child;
                        maxPos = position;
                    }
                }
            }
            if (minPosView != null && maxPosView != null) {
                final int start = Math.min(orientationHelper.getDecoratedStart(minPosView), orientationHelper.getDecoratedStart(maxPosView));
                final int distance = Math.max(orientationHelper.getDecoratedEnd(minPosView), orientationHelper.getDecoratedEnd(maxPosView)) - start;
                if (distance != 0) {
                    // Children at positions 3 to 7 spanning 0 to 500 pixels give 500 / 5 = 100 per
                    // child; with no usable views or a zero span the size stays 1, so the result
                    // is the raw pixel distance.
                    distancePerChild = distance * 1.0f / (maxPos - minPos + 1);
                }
            }
        }
        // A per-child size of 0 or less gives 0.
        if (distancePerChild <= 0.0f) {
            return 0;
        }
        // The axis with the larger absolute distance wins, rounded to whole children; a 350-pixel
        // fling over 100-pixel children gives Math.round(3.5) = 4.
        return Math.round((Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1]) / distancePerChild);
    }

    public View findSnapView(final LayoutUtils layoutManager) {
        View snapView = null;
        switch (this.snap_type) {
            case 0:
                // Vertical scrolling is checked first, so a manager that scrolls both ways snaps
                // on the vertical axis.
                if (layoutManager.canScrollVertically()) {
                    snapView = findCenterChild(layoutManager, this.getVerticalHelperLegacy(layoutManager));
                } else if (layoutManager.canScrollHorizontally()) {
                    snapView = findCenterChild(layoutManager, this.getHorizontalHelperLegacy(layoutManager));
                }
                return snapView;
            default:
                if (layoutManager instanceof LinearLayoutManager) {
                    // Nothing to snap at either end of the list.
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Only a LinearLayoutManager gets these end checks; W0 is called with the
                    // child range 0 to childCount, and below with childCount - 1 down to -1.
                    final View firstVisible = linearLayoutManager.W0(0, linearLayoutManager.getChildCount(), true, false);
                    if ((firstVisible == null ? -1 : LayoutUtils.getPosition(firstVisible)) == 0) {
                        return snapView;
                    }
                    final View lastVisible = linearLayoutManager.W0(linearLayoutManager.getChildCount() - 1, -1, true, false);
                    // Returning null stops snapToTargetView at its null check, so no scroll
                    // happens.
                    if ((lastVisible != null ? LayoutUtils.getPosition(lastVisible) : -1) == linearLayoutManager.getItemCount() - 1) {
                        return snapView;
                    }
                }
                if (layoutManager.canScrollVertically()) {
                    snapView = findCenterView(layoutManager, this.getVerticalHelper(layoutManager));
                } else if (layoutManager.canScrollHorizontally()) {
                    snapView = findCenterView(layoutManager, this.getHorizontalHelper(layoutManager));
                }
                return snapView;
        }
    }

    public LayoutHelper getHorizontalHelper(final LayoutUtils layoutManager) {
        final LayoutHelper horizontalHelper = this.horizontalHelper;
        // A helper is reused only while its layoutManager is the one passed in.
        if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager) {
            this.horizontalHelper = new OrientedHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public LayoutHelper getHorizontalHelperLegacy(final LayoutUtils layoutManager) {
        final LayoutHelper horizontalHelper = this.horizontalHelper;
        if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager) {
            this.horizontalHelper = new OrientedHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public LayoutHelper getVerticalHelper(final LayoutUtils layoutManager) {
        final LayoutHelper verticalHelper = this.verticalHelper;
        if (verticalHelper == null || verticalHelper.layoutManager != layoutManager) {
            this.verticalHelper = new OrientedHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    public LayoutHelper getVerticalHelperLegacy(final LayoutUtils layoutManager) {
        final LayoutHelper verticalHelper = this.verticalHelper;
        if (verticalHelper == null || verticalHelper.layoutManager != layoutManager) {
            this.verticalHelper = new OrientedHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    public final void snapToTargetView() {
        final RecyclerView recyclerView = this.recyclerView;
        // A missing view, layout manager or snap view ends the call without scrolling.
        if (recyclerView == null) {
            return;
        }
        final LayoutUtils layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        final View snapView = this.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        final int[] calculateDistance = this.calculateDistance(layoutManager, snapView);
        final int dx = calculateDistance[0];
        // A child already centered on both axes needs no scroll, so k0 is not called.
        if (dx == 0 && calculateDistance[1] == 0) {
            return;
        }
        this.recyclerView.k0(dx, calculateDistance[1], false);
    }
}
