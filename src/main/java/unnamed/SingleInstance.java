/*
 * Value type pairing a date string with a flexibility flag, with equality, hashing and toString
 * based on both fields.
 */
package unnamed;

public final class SingleInstance extends ScheduleInstance {
    public final String date;
    public final boolean isFlexible;

    public SingleInstance(String date, boolean isFlexible) {
        // isFlexible goes to the superclass and is also kept here for equals and hashCode.
        super(isFlexible);
        this.date = date;
        this.isFlexible = isFlexible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleInstance)) {
            return false;
        }
        SingleInstance other = (SingleInstance) obj;
        if (!ObjectUtils.areEqual(this.date, other.date)) {
            return false;
        }
        return this.isFlexible == other.isFlexible;
    }

    @Override
    public final int hashCode() {
        String str = this.date;
        // A null date counts as 0 and the flag adds 1231 or 1237, as Boolean.hashCode does; a null
        // date with isFlexible true hashes to 1231.
        return ((str == null ? 0 : str.hashCode()) * 31) + (this.isFlexible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SingleInstance(date=" + this.date + ", isFlexible=" + this.isFlexible + ')';
    }
}
