/*
 * Wraps one non-null habit task as a value: equality goes through ObjectUtils.equal on the wrapped
 * tasks and the hash code is the task's own, so equal wrappers hash alike. The constructor's
 * getClass call makes a null task throw NullPointerException.
 */
package unnamed;

public final class SetActivity extends CloseableUtils {
    public final HabitTask activity;

    public SetActivity(final HabitTask activity) {
        super();
        activity.getClass();
        this.activity = activity;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetActivity)) {
            return false;
        }
        final SetActivity activityState = (SetActivity)o;
        return ObjectUtils.equal(this.activity, activityState.activity);
    }

    @Override
    public final int hashCode() {
        return this.activity.hashCode();
    }

    @Override
    public final String toString() {
        return "SetActivity(activity=" + this.activity + ")";
    }
}
