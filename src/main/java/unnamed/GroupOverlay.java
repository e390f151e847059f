/*
 * Creates an overlay view for a view group and either adds it to the group as its first child or
 * registers an attach-state listener, holding the group and overlay, on one child instead. It
 * records the group's solid background colour and keeps two layer states that both start at
 * DEFAULT.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class GroupOverlay
{
    public final OverlayView overlayView;

    public final ArrayList transitionHolders;

    public int backgroundColor;

    public LayerState currentState;

    public LayerState targetState;

    public GroupOverlay(final ViewGroup viewGroup) {
        this.transitionHolders = new ArrayList();
        this.currentState = LayerState.DEFAULT;
        this.targetState = LayerState.DEFAULT;
        // Only a ColorDrawable background yields a colour; any other or missing background leaves
        // 0.
        final Drawable background = viewGroup.getBackground();
        int color = 0;
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable)background).getColor();
        }
        this.backgroundColor = color;
        this.overlayView = new OverlayView(this, viewGroup.getContext(), viewGroup);
        // The overlay starts hidden (8 is View.GONE) and is flagged not to draw.
        this.overlayView.setVisibility(8);
        this.overlayView.setWillNotDraw(true);
        final ChangeCallback changeCallback = new ChangeCallback(this, 9);
        final WeakHashMap viewMap = ViewHelper.viewMap;
        ViewUtils.attachListener(this.overlayView, changeCallback);
        ViewHelper.setDelegate(this.overlayView, new BoundsTrackingCallback(this));
        // Last child whose attach state differs from the group's, if any
        View child = null;
        for (int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
            final View candidate = viewGroup.getChildAt(i);
            if (candidate.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                child = candidate;
                break;
            }
        }
        // With no mismatched child the overlay goes in at index 0, first in the group's child
        // order.
        if (child == null) {
            viewGroup.addView(this.overlayView, 0);
        }
        else {
            child.addOnAttachStateChangeListener(new AttachListener(viewGroup, this.overlayView));
        }
    }
}
