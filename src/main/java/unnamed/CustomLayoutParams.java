/*
 * Layout parameters with margins that also carry an int position, default 0, and a spanIndex. Only
 * the copy constructor from another instance of this class carries position over, and no
 * constructor copies spanIndex.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
    public int position = 0;
    public int spanIndex;

    public CustomLayoutParams(CustomLayoutParams source) {
        super(source);
        position = source.position;
    }

    public CustomLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CustomLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
