/*
 * Turns a long press on a RecyclerView row into a drag start for the ItemTouchHelperAttacher it
 * wraps. onDown returns true so the gesture detector keeps following the touch and can report the
 * long press. On a long press it finds the row under the touch and checks that its movement flags
 * allow dragging. It then records the touch point as the new origin and, unless the decorator is a
 * SwipeCallback, selects the row with state 2.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LongPressGestureListener extends
        GestureDetector.SimpleOnGestureListener {

    public final ItemTouchHelperAttacher helper;

    /**
     * While false, long presses are ignored.
     */
    public boolean longPressEnabled = true;

    public LongPressGestureListener(ItemTouchHelperAttacher dragCallback) {
        helper = dragCallback;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        ItemTouchHelperAttacher callback = helper;
        LayoutDecorator decorator = callback.layoutDecorator;
        if (longPressEnabled) {
            View child = callback.findChildView(e);
            if (child != null) {
                ViewHolderBase vh = callback.recyclerView.M(child);
                if (vh != null) {
                    RecyclerView recyclerView = callback.recyclerView;
                    // Only items that may be dragged start a drag on long press.
                    if ((LayoutDecorator.toAbsoluteFlags(
                            decorator.getMovementFlags(recyclerView, vh),
                            recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
                        int activePointerId = callback.activePointerId;
                        // Only acts when the event's first pointer is the one the helper is
                        // already tracking.
                        if (e.getPointerId(0) == activePointerId) {
                            int dragEventPointerIndex = e.findPointerIndex(activePointerId);
                            float downX = e.getX(dragEventPointerIndex);
                            float downY = e.getY(dragEventPointerIndex);
                            // The press point becomes the origin and the deltas restart at zero,
                            // so later movement is measured from here.
                            callback.initialX = downX;
                            callback.initialY = downY;
                            callback.deltaX = 0.0f;
                            callback.deltaY = 0.0f;
                            // A SwipeCallback decorator gets the reset origin but no selection.
                            if (!(decorator instanceof SwipeCallback)) {
                                callback.select(2, vh);
                            }
                        }
                    }
                }
            }
        }
    }
}
