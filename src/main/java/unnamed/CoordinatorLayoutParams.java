/*
 * Per-child layout parameters for CoordinatorLayout: anchor, gravities, keyline, inset and dodge
 * edges, a behavior object, and blocked-touch and blocked-nested-scroll flags. The attribute-set
 * constructor reads these from styled attributes. When a behavior class name is given, it resolves
 * the name against the app package or CoordinatorLayout.F, builds the behavior through a
 * per-thread cache of reflective constructors and attaches it to these params. The other
 * constructors take only the base size and margin data and reset the coordinator fields to their
 * defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorId;
    public int anchorIndex;
    public int anchorAlignment;
    public int anchorGravity;
    public View anchorView;
    public boolean behaviorResolved;
    public CoordinatorBehavior behavior;
    public int behaviorResId;
    public boolean blockedNestedScroll;
    public boolean blockedTouch;
    public int dodgeInsetEdge;
    public View dodgeView;
    public final Rect insetRect;
    public int insetEdge;
    public int keyline;

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Defaults are set before the attributes are read. The -1 for anchorId and behaviorResId
        // is also what getResourceId returns below when an attribute is absent.
        behaviorResolved = false;
        keyline = 0;
        insetEdge = 0;
        anchorId = -1;
        behaviorResId = -1;
        anchorGravity = 0;
        dodgeInsetEdge = 0;
        insetRect = new Rect();
        // Indexes 0 to 6 are positions in StyleableAttrs.COORDINATOR_LAYOUT_PARAMS, so reordering
        // that array changes which value each read returns.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.COORDINATOR_LAYOUT_PARAMS);
        keyline = typedArray.getInteger(0, 0);
        behaviorResId = typedArray.getResourceId(1, -1);
        insetEdge = typedArray.getInteger(2, 0);
        anchorId = typedArray.getResourceId(6, -1);
        anchorGravity = typedArray.getInt(5, 0);
        dodgeInsetEdge = typedArray.getInt(4, 0);
        // Records only that attribute 3 is present, even when its string is empty and no behavior
        // gets built.
        behaviorResolved = typedArray.hasValue(3);
        CoordinatorBehavior coordinatorBehavior = null;
        if (behaviorResolved) {
            String behaviorClass = typedArray.getString(3);
            String packageName = CoordinatorLayout.F;
            if (TextUtils.isEmpty(behaviorClass)) {
                coordinatorBehavior = null;
            } else {
                // A name starting with a dot gets the app package prefixed, so ".MyBehavior" in
                // package app.demo becomes "app.demo.MyBehavior". A name with no dot (char 46)
                // gets CoordinatorLayout.F and a dot prefixed when F is non-empty. A name already
                // containing a dot is used unchanged.
                if (behaviorClass.startsWith(".")) {
                    behaviorClass = context.getPackageName() + behaviorClass;
                } else if (behaviorClass.indexOf(46) < 0 && !TextUtils.isEmpty(CoordinatorLayout.F)) {
                    behaviorClass = CoordinatorLayout.F + '.' + behaviorClass;
                }
                try {
                    // Constructors are cached per thread and keyed by the resolved class name, so
                    // each thread reflects on a class only once and the map needs no locking.
                    ThreadLocal threadLocal = CoordinatorLayout.H;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap<>();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(behaviorClass);
                    if (constructor == null) {
                        // Loads the class without running static initializers and looks up the
                        // public constructor whose parameter types are CoordinatorLayout.G;
                        // newInstance then passes the context and attribute set.
                        constructor = Class.forName(behaviorClass, false, context.getClassLoader()).getConstructor(CoordinatorLayout.G);
                        constructor.setAccessible(true);
                        map.put(behaviorClass, constructor);
                    }
                    coordinatorBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure is reported with the resolved class name, whether the class is
                    // unknown, the constructor is missing or the constructor throws.
                    NameValidator.reportFailure("Could not inflate Behavior subclass ".concat(behaviorClass), e);
                    throw null;
                }
            }
            behavior = coordinatorBehavior;
        }
        typedArray.recycle();
        // The behavior is attached only after every field has been read and the TypedArray
        // recycled.
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        behaviorResolved = false;
        keyline = 0;
        insetEdge = 0;
        anchorId = -1;
        behaviorResId = -1;
        anchorGravity = 0;
        dodgeInsetEdge = 0;
        insetRect = new Rect();
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams layoutParams) {
        super(layoutParams);
        behaviorResolved = false;
        keyline = 0;
        insetEdge = 0;
        anchorId = -1;
        behaviorResId = -1;
        anchorGravity = 0;
        dodgeInsetEdge = 0;
        insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
        super(layoutParams);
        behaviorResolved = false;
        keyline = 0;
        insetEdge = 0;
        anchorId = -1;
        behaviorResId = -1;
        anchorGravity = 0;
        dodgeInsetEdge = 0;
        insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        behaviorResolved = false;
        keyline = 0;
        insetEdge = 0;
        anchorId = -1;
        behaviorResId = -1;
        anchorGravity = 0;
        dodgeInsetEdge = 0;
        insetRect = new Rect();
    }

    /**
     * Type 0 reads blockedTouch, type 1 reads blockedNestedScroll, and any other type returns
     * false.
     */
    public final boolean isBlockingInteraction(int type) {
        if (type != 0) {
            if (type != 1) {
                return false;
            } else {
                return blockedNestedScroll;
            }
        }
        return blockedTouch;
    }
}
