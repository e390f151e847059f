/*
 * Holds a goal together with the date it was completed on, with value equality and hashing.
 */
package unnamed;

import java.util.Calendar;

public final class SingleTimeSummaryItem {
    public final GoalEntity goal;
    public final Calendar completedOn;

    public SingleTimeSummaryItem(GoalEntity goal, Calendar completedOn) {
        this.goal = goal;
        this.completedOn = completedOn;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SingleTimeSummaryItem)) {
            return false;
        }
        SingleTimeSummaryItem singleTimeSummaryItem = (SingleTimeSummaryItem) object;
        // The goal is compared by identity, so two distinct goal objects make the items unequal
        // even if the goals look the same; the date is compared through ClassEquality.areEqual.
        return goal == singleTimeSummaryItem.goal && ClassEquality.areEqual(completedOn, singleTimeSummaryItem.completedOn);
    }

    @Override
    public final int hashCode() {
        // goal must be non-null here; a null date adds 0, so the hash is goal.hashCode() * 31.
        int hashCode = goal.hashCode() * 31;
        Calendar calendar = completedOn;
        return hashCode + (calendar == null ? 0 : calendar.hashCode());
    }

    @Override
    public final String toString() {
        return "ResumenSingleTimeItem(goal=" + goal + ", completado=" + completedOn + ")";
    }
}
