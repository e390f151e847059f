/*
 * Orders accessibility node wrappers by their on-screen bounds: top edge, then left, then bottom,
 * then right, stopping at the first difference. Top and bottom always sort ascending, while the
 * left and right results flip when reversed is true. Two bounds rects are reused on every call, so
 * one instance must not serve concurrent sorts.
 */
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Comparator;

public final class ScreenOrderComparator implements Comparator {
    /**
     * Scratch rects overwritten by each compare, so no Rect is allocated per comparison.
     */
    public final Rect firstBounds;
    public final Rect secondBounds;
    public final MultiTypeHelper root;
    public final boolean reversed;

    public ScreenOrderComparator(boolean reversed, MultiTypeHelper root) {
        this.reversed = reversed;
        this.root = root;
        this.firstBounds = new Rect();
        this.secondBounds = new Rect();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MultiTypeHelper multiTypeHelper = this.root;
        // root is only null-checked; it plays no part in the ordering.
        multiTypeHelper.getClass();
        AccessibilityNodeInfo node = ((NodeInfoWrapper) obj).info;
        Rect rect = this.firstBounds;
        node.getBoundsInScreen(rect);
        AccessibilityNodeInfo node2 = ((NodeInfoWrapper) obj2).info;
        Rect rect2 = this.secondBounds;
        node2.getBoundsInScreen(rect2);
        int top = rect.top;
        int top2 = rect2.top;
        if (top < top2) {
            return -1;
        }
        if (top > top2) {
            return 1;
        }
        int left = rect.left;
        int left2 = rect2.left;
        if (left < left2) {
            // Example: on the same top row, a at left 10 and b at left 50 gives -1 (a first)
            // normally and 1 (b first) when reversed.
            return this.reversed ? 1 : -1;
        }
        if (left > left2) {
            return this.reversed ? -1 : 1;
        }
        int bottom = rect.bottom;
        int bottom2 = rect2.bottom;
        if (bottom < bottom2) {
            return -1;
        }
        if (bottom > bottom2) {
            return 1;
        }
        int right = rect.right;
        int right2 = rect2.right;
        if (right < right2) {
            return this.reversed ? 1 : -1;
        }
        // Bounds equal on all four edges compare as 0.
        if (right <= right2) {
            return 0;
        }
        return this.reversed ? -1 : 1;
    }
}
