/*
 * Listens to both an Animator and a t83 transition so that, when the run finishes without a
 * cancel, the view and its target visibility go to mh3.b and the parent is invalidated. While
 * running it keeps the parent's layout suppressed through ProfileFormat.suppressLayout, starting
 * in the constructor, and lifts that at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter implements t83 {
    public final View view;
    public final int visibility;
    public final ViewGroup parent;
    public final boolean suppressAllowed;
    public boolean cancelled = false;
    public boolean layoutSuppressed;

    public VisibilityAnimatorListener(View view, int i) {
        this.view = view;
        this.visibility = i;
        // The parent is captured once, here; with no parent, suppression and invalidation are
        // skipped.
        this.parent = (ViewGroup) this.view.getParent();
        this.suppressAllowed = true;
        setLayoutSuppressed(true);
    }

    /**
     * Acts only on a real change and with a parent, so repeated calls do nothing and
     * layoutSuppressed tracks what was last applied.
     */
    public final void setLayoutSuppressed(boolean z) {
        if (this.suppressAllowed && this.layoutSuppressed != z) {
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                this.layoutSuppressed = z;
                ProfileFormat.suppressLayout(viewGroup, z);
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // The end of a reversed run is ignored, leaving layout suppressed and the 0 passed at the
        // reversed start in place.
        if (z) {
            return;
        }
        // After a cancel the target visibility is not applied, but suppression is still lifted.
        if (!this.cancelled) {
            mh3.b(this.view, this.visibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setLayoutSuppressed(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        // Before a reversed run, 0 (View.VISIBLE) is passed with the view to mh3.b and the parent
        // is invalidated.
        if (z) {
            mh3.b(this.view, 0);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            mh3.b(this.view, this.visibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setLayoutSuppressed(false);
    }

    @Override
    public final void a(u83 transition) {
        transition.D(this);
    }

    @Override
    public final void b(u83 transition) {
        throw null;
    }

    @Override
    public final void f(u83 transition) {
    }

    @Override
    public final void g(u83 transition) {
    }

    @Override
    public final void e(u83 transition) {
        transition.D(this);
    }

    /**
     * c lifts suppression before passing the target visibility, while d re-suppresses and passes
     * 0; both skip the visibility step once cancelled.
     */
    @Override
    public final void c() {
        setLayoutSuppressed(false);
        if (!this.cancelled) {
            mh3.b(this.view, this.visibility);
        }
    }

    @Override
    public final void d() {
        setLayoutSuppressed(true);
        if (!this.cancelled) {
            mh3.b(this.view, 0);
        }
    }
}
