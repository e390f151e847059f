/*
 * Completes the future at most once with fp4.s, ignoring the argument, then runs fp4.b.
 */
package unnamed;

public final class FinalizingFuture extends fp4 {
    public final boolean tryComplete(Object obj) {
        if (fp4.f.t0(this, null, fp4.s)) {
            fp4.b(this);
            return true;
        }
        return false;
    }
}
