/*
 * Adapts a one-argument callback into cancelling a held call: whatever type code it was built
 * with, invoking it with a throwable cancels the call and returns Unit.
 */
package unnamed;

public final class CancelOnErrorHandler implements ActivityPickCallback {
    public final int type;
    public final Call2 job;

    public CancelOnErrorHandler(Call2 job2, int type2) {
        this.type = type2;
        this.job = job2;
    }

    @Override // unnamed.ActivityPickCallback
    public final Object invoke(Object t) {
        // Every branch casts the argument to Throwable, so a non-Throwable argument fails with
        // ClassCastException before cancel runs.
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Call2 call = this.job;
        switch (i) {
            case 0:
                Throwable th = (Throwable) t;
                call.cancel();
                return unit;
            case 1:
                Throwable th2 = (Throwable) t;
                call.cancel();
                return unit;
            default:
                Throwable th3 = (Throwable) t;
                call.cancel();
                return unit;
        }
    }
}
