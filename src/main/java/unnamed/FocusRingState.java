/*
 * Holds the shared settings of a focus-ring drawable as a Drawable.ConstantState: stroke and fill
 * flags and colours, radii, padding, corner radius, per-side insets and fractions, alpha, shape
 * appearance, stroke width, elevation, bounds and a state set. The copy constructor builds a state
 * from an existing one, newDrawable passes this state to a new FocusRingDrawable, and
 * getChangingConfigurations merges an optional delegate's flags with its own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState
{
    public Drawable.ConstantState delegate;

    public int changingConfigurations;

    public boolean hasStroke;

    public int strokeColor;

    public boolean hasFill;

    public int fillColor;

    public int innerRadius;

    public int outerRadius;

    public int padding;

    public float cornerRadius;

    public int topInset;

    public float topFraction;

    public int bottomInset;

    public float bottomFraction;

    public int leftInset;

    public float leftFraction;

    public int rightInset;

    public float rightFraction;

    public int alpha;

    public ShapeModel shapeAppearance;

    public int strokeWidth;

    public int elevation;

    public Rect bounds;

    public int[] stateSet;

    /**
     * Passing null gives a fresh state: integer settings start at Integer.MIN_VALUE, floats at
     * NaN, flags false, references null and the state set at FocusRingDrawable.C. A non-null
     * source is copied field by field.
     */
    public FocusRingState(final FocusRingState focusRingState) {
        this.changingConfigurations = 0;
        this.strokeColor = Integer.MIN_VALUE;
        this.fillColor = Integer.MIN_VALUE;
        this.innerRadius = Integer.MIN_VALUE;
        this.outerRadius = Integer.MIN_VALUE;
        this.padding = Integer.MIN_VALUE;
        this.cornerRadius = Float.NaN;
        this.topInset = Integer.MIN_VALUE;
        this.topFraction = Float.NaN;
        this.bottomInset = Integer.MIN_VALUE;
        this.bottomFraction = Float.NaN;
        this.leftInset = Integer.MIN_VALUE;
        this.leftFraction = Float.NaN;
        this.rightInset = Integer.MIN_VALUE;
        this.rightFraction = Float.NaN;
        this.alpha = Integer.MIN_VALUE;
        this.shapeAppearance = null;
        this.strokeWidth = Integer.MIN_VALUE;
        this.elevation = Integer.MIN_VALUE;
        this.bounds = null;
        this.stateSet = FocusRingDrawable.C;
        if (focusRingState != null) {
            this.delegate = focusRingState.delegate;
            this.changingConfigurations = focusRingState.changingConfigurations;
            this.hasStroke = focusRingState.hasStroke;
            this.strokeColor = focusRingState.strokeColor;
            this.hasFill = focusRingState.hasFill;
            this.fillColor = focusRingState.fillColor;
            this.innerRadius = focusRingState.innerRadius;
            this.outerRadius = focusRingState.outerRadius;
            this.padding = focusRingState.padding;
            this.cornerRadius = focusRingState.cornerRadius;
            this.topInset = focusRingState.topInset;
            this.topFraction = focusRingState.topFraction;
            this.bottomInset = focusRingState.bottomInset;
            this.bottomFraction = focusRingState.bottomFraction;
            this.leftInset = focusRingState.leftInset;
            this.leftFraction = focusRingState.leftFraction;
            this.rightInset = focusRingState.rightInset;
            this.rightFraction = focusRingState.rightFraction;
            this.alpha = focusRingState.alpha;
            this.strokeWidth = focusRingState.strokeWidth;
            this.elevation = focusRingState.elevation;
            final ShapeModel shapeAppearance = focusRingState.shapeAppearance;
            // Shape appearances of the two builder-backed types are rebuilt through their
            // builders; any other shape model, like the delegate, is shared by reference.
            if (shapeAppearance instanceof ShapeAppearanceFactory) {
                this.shapeAppearance = ((ShapeAppearanceFactory)shapeAppearance).toBuilder().build();
            }
            else if (shapeAppearance instanceof ShapeWrapper) {
                this.shapeAppearance = ((ShapeWrapper)shapeAppearance).toBuilder().build();
            }
            else {
                this.shapeAppearance = shapeAppearance;
            }
            // Bounds go into a new Rect and the state set through Arrays.copyOf, so later edits to
            // the copy's rectangle or array leave the source unchanged; a null source state set
            // would make copyOf throw.
            if (focusRingState.bounds != null) {
                this.bounds = new Rect(focusRingState.bounds);
            }
            final int[] stateSet2 = focusRingState.stateSet;
            this.stateSet = Arrays.copyOf(stateSet2, stateSet2.length);
        }
    }

    /**
     * ORs the delegate's flags, when a delegate exists, with this state's own; a delegate giving
     * 0x4 and an own value of 0x80 yield 0x84.
     */
    @Override
    public final int getChangingConfigurations() {
        final Drawable.ConstantState delegate = this.delegate;
        int changingConfigurations = 0;
        if (delegate != null) {
            changingConfigurations = delegate.getChangingConfigurations();
        }
        return changingConfigurations | this.changingConfigurations;
    }

    /**
     * Both overloads pass this state object itself, not a copy; the Resources overload also
     * forwards the given resources.
     */
    @Override
    public final Drawable newDrawable() {
        return new FocusRingDrawable(this, null, null);
    }

    @Override
    public final Drawable newDrawable(final Resources resources) {
        return new FocusRingDrawable(this, resources, null);
    }
}
