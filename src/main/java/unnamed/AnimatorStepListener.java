/*
 * Listens to animation events in one of two modes chosen by the constructor, with a, b and c as
 * the three callbacks. In mode 0 it tracks a single x73 view: c makes it visible, b marks it, and
 * a then sets the stored visibility only if b has not run. In mode 1 it counts finished animations
 * in a ch3 group, tells the group callback once when the first animation starts, and when the
 * count reaches the group's size tells the callback the group has ended and resets itself and the
 * group for another run.
 */
package unnamed;

public final class AnimatorStepListener extends yd0 {
    /**
     * 0 for a single view, 1 for a group.
     */
    public final int mode;
    public final Object owner;
    // Mode 0: set when the animation is cancelled; mode 1: set once the group has started
    public boolean started;
    // Mode 0: visibility applied at the end; mode 1: number of finished animations
    public int finishedCount;

    public AnimatorStepListener(ch3 stepGroup) {
        this.mode = 1;
        this.owner = stepGroup;
        this.started = false;
        this.finishedCount = 0;
    }

    /**
     * The int is the visibility code the view gets when the animation ends.
     */
    public AnimatorStepListener(x73 holder, int i) {
        this.mode = 0;
        this.owner = holder;
        this.finishedCount = i;
        this.started = false;
    }

    @Override
    public final void a() {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Once b has run, a leaves the view as it is.
                if (!this.started) {
                    ((x73) obj).a.setVisibility(this.finishedCount);
                    return;
                }
                return;
            default:
                int i2 = this.finishedCount + 1;
                this.finishedCount = i2;
                ch3 stepGroup = (ch3) obj;
                // For example, a group of three animations ends on the third call, after which
                // both counters reset and the group's e flag clears so the group can be run again.
                if (i2 == stepGroup.a.size()) {
                    dh3 callback = stepGroup.d;
                    if (callback != null) {
                        callback.a();
                    }
                    this.finishedCount = 0;
                    this.started = false;
                    stepGroup.e = false;
                    return;
                }
                return;
        }
    }

    @Override
    public void b() {
        switch (this.mode) {
            case 0:
                this.started = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void c() {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ((x73) obj).a.setVisibility(0);
                return;
            default:
                // Only the first start in a run notifies the callback; later starts in the same
                // group are ignored until the group has ended.
                if (!this.started) {
                    this.started = true;
                    dh3 stepCallback = ((ch3) obj).d;
                    if (stepCallback != null) {
                        stepCallback.c();
                    }
                    return;
                }
                return;
        }
    }
}
