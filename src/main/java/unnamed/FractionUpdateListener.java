/*
 * Forwards each animation frame's value, together with a fraction fixed at construction, to
 * AnimationTarget.update.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationTarget owner;
    public final float fraction;

    public FractionUpdateListener(AnimationTarget owner, float fraction) {
        this.owner = owner;
        this.fraction = fraction;
    }
    
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast fails with ClassCastException unless the animator produces Float values.
        float value = (Float) animation.getAnimatedValue();
        owner.update(value, this.fraction);
    }
}
