/*
 * Listener attached to a change animation of one view in an item animator. Mode 0 tracks the
 * outgoing holder's animation, and any other mode tracks the incoming one. When the animation
 * ends, it detaches itself and restores the view's alpha and translation. It then reports the
 * holder finished, removes it from the owner's running change animations and calls
 * dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimationOwner owner;
    public final ItemHolder holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ViewAnimationListener(AnimationOwner defaultItemAnimator, ItemHolder changeInfo, ViewPropertyAnimator animation, View view, int mode) {
        super();
        this.mode = mode;
        this.owner = defaultItemAnimator;
        this.holder = changeInfo;
        this.animator = animation;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = mode;
        AnimationOwner animationOwner = owner;

        if (i == 0) {
            animationOwner.getClass();
        } else {
            animationOwner.getClass();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = mode;
        ItemHolder holder = this.holder;
        AnimationOwner owner = this.owner;
        View view = this.view;
        ViewPropertyAnimator animator = this.animator;

        if (i == 0) {
            // The listener is cleared first because a view's ViewPropertyAnimator is reused, and a
            // listener left on it would fire again for later animations of the same view.
            animator.setListener(null);
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setTranslationY(0f);

            owner.finishAnimation(holder.oldHolder);
            owner.changeAnimations.remove(holder.oldHolder);
            owner.dispatchFinishedWhenDone();
        } else {
            animator.setListener(null);
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setTranslationY(0f);

            owner.finishAnimation(holder.newHolder);
            owner.changeAnimations.remove(holder.newHolder);
            owner.dispatchFinishedWhenDone();
        }
    }
}
