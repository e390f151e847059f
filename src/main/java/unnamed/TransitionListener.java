/*
 * Reacts to transition lifecycle callbacks on behalf of an owner transition, where the kind
 * chooses the reaction. Kinds 0 and 1 treat the owner as a TransitionGroup and update its running
 * children, started flag and pending count. Kind 2 advances the owner once.
 */
package unnamed;

public final class TransitionListener extends BaseEventListener {
    public final int kind;
    public BaseTransition owner;

    public TransitionListener(BaseTransition owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Kind 1 starts the group only on the first attach, and the started flag keeps later attaches
     * from calling onStart again.
     */
    @Override
    public void onAttach(BaseTransition transition) {
        switch (kind) {
            case 1:
                TransitionGroup fragment = (TransitionGroup) owner;
                if (!fragment.started) {
                    fragment.onStart();
                    fragment.started = true;
                }
                break;
            default: break;
        }
    }

    /**
     * Kind 1 counts down pendingCount. With 2 pending, the first event leaves 1 and the second
     * reaches 0, which clears started and calls onEnd. Kinds 1 and 2 then remove this listener, so
     * each responds to a single event per transition.
     */
    @Override
    public void onEvent(BaseTransition transition) {
        switch (kind) {
            case 1:
                TransitionGroup fragment = (TransitionGroup) owner;
                int remaining = fragment.pendingCount - 1;
                fragment.pendingCount = remaining;
                if (remaining == 0) {
                    fragment.started = false;
                    fragment.onEnd();
                }

                transition.removeListener(this);
                break;
            case 2:
                this.owner.proceed();
                transition.removeListener(this);
                break;
            default: break;
        }
    }

    /**
     * Kind 0 drops the detached child. Once no child is active, it notifies CANCEL, marks the
     * group ended and then notifies END, in that order.
     */
    @Override
    public void onDetach(BaseTransition transition) {
        switch (kind) {
            case 0:
                TransitionGroup fragment = (TransitionGroup) owner;
                fragment.runningChildren.remove(transition);
                if (!fragment.hasActive()) {
                    fragment.notifyListeners(fragment, NoSuchElements.CANCEL, false);
                    fragment.ended = true;
                    fragment.notifyListeners(fragment, NoSuchElements.END, false);
                }
                break;
            default: break;
        }
    }

    /**
     * Leaves owner null with kind 1. Kind-1 callbacks read the owner's fields, so owner must be
     * assigned before they fire.
     */
    public TransitionListener() {
        this.kind = 1;
    }
}
