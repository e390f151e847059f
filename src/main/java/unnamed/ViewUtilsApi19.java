/*
 * Applies layout bounds, visibility and transform matrices to views through helper APIs. Each
 * operation is turned off for the whole process once it fails with NoSuchMethodError. On API 28,
 * visibility is instead written straight into the view's private flags field, looked up by
 * reflection once and cached in BlockingRunner.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsApi19 extends BlockingRunner {
    /**
     * These flags are static, so once one turns false its setter does nothing for any instance for
     * the rest of the process.
     */
    public static boolean transformSupported = true;

    public static boolean groupTransformSupported = true;

    public static boolean layoutSupported = true;

    public static boolean visibilitySupported = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (layoutSupported) {
            try {
                LayoutApi.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                layoutSupported = false;
            }
        }
    }

    public void setViewVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            // The lookup runs at most once: the fetched flag is set even when the field is
            // missing, and after that this branch does nothing.
            if (!BlockingRunner.viewFlagsFieldFetched) {
                try {
                    (BlockingRunner.viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                BlockingRunner.viewFlagsFieldFetched = true;
            }
            Field viewFlagsField = BlockingRunner.viewFlagsField;
            if (viewFlagsField != null) {
                try {
                    int flags = viewFlagsField.getInt(view);
                    // Clear the visibility bits before applying the new value
                    flags = flags & ~0xc;
                    // With bits 0xc cleared, switching from GONE (8) to INVISIBLE (4) leaves just
                    // 4; visibility is expected to use only those bits.
                    flags = flags | visibility;
                    BlockingRunner.viewFlagsField.setInt(view, flags);
                } catch (IllegalAccessException ignored) {
                }
            }
        } else if (visibilitySupported) {
            try {
                VisibilityApi.setVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                // A later call skips the helper entirely instead of failing again.
                visibilitySupported = false;
            }
        }
    }

    public void setViewTransform(View view, Matrix matrix) {
        if (transformSupported) {
            try {
                TransformApi.transformView(view, matrix);
            } catch (NoSuchMethodError e) {
                transformSupported = false;
            }
        }
    }

    public void setGroupTransform(ViewGroup viewGroup, Matrix matrix) {
        if (groupTransformSupported) {
            try {
                TransformApi.transformGroup(viewGroup, matrix);
            } catch (NoSuchMethodError error) {
                groupTransformSupported = false;
            }
        }
    }
}
