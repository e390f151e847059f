/*
 * Turns one of two actions into a one-argument callback that always returns ob3.a. Kind 0 cancels
 * a CancellationSignal target, and any other kind resumes an xp2 target with the argument.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CallbackAdapter implements j71 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((CancellationSignal) this.target).cancel();
                return ob3.a;
            default:
                ((xp2) this.target).resumeWith((xz4) obj);
                return ob3.a;
        }
    }
}
