/*
 * Margin layout params with added gravity, expanded, weight and span fields. Every constructor
 * only delegates to the superclass, so these fields start at 0, false, 0f and 0 until set
 * directly.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public boolean expanded;
    public float weight;
    public int span;

    public FlexLayoutParams(Context context, AttributeSet set) {
        super(context, set);
    }

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FlexLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
