/*
 * Bundles several unrelated yes/no tests into one Predicate class, where the kind given at
 * construction selects the test. The and, negate and or methods use the standard default
 * composition for every kind. Each test casts its input, so an object of the wrong type fails with
 * a ClassCastException.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import j$.util.function.Predicate$_CC;

import java.io.File;
import java.util.function.Predicate;

public final class ExitInfoPredicate implements Predicate {
    public final int kind;

    public ExitInfoPredicate(int i) {
        this.kind = i;
    }

    @Override
    public Predicate and(Predicate predicate) {
        switch (this.kind) {
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.kind) {
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (this.kind) {
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    /**
     * Kind 0 is true for a nonzero Integer, kind 1 when the File exists, kind 2 when the subtask
     * is completed, and kind 3 when the exit reason is 6. Any other kind matches two cases: reason
     * 3 with a description containing "OOM", or reason 2 with status SIGKILL. For example, a
     * record with reason 2 and status SIGKILL returns true, while reason 3 with a null description
     * returns false because of the null check.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Integer) obj).intValue() != 0;
            case 1:
                return ((File) obj).exists();
            case 2:
                return ((SubtaskWithDay) obj).subtask.completed;
            case 3:
                return ((ApplicationExitInfo) obj).getReason() == 6;
            default:
                ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
                return (applicationExitInfo.getReason() == 3 && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("OOM")) || (applicationExitInfo.getReason() == 2 && applicationExitInfo.getStatus() == OsConstants.SIGKILL);
        }
    }
}
