/*
 * Wraps a single Instant as a value object: equality, hashing and the string form all come from
 * that instant alone, so two wrappers holding equal instants compare equal and hash alike.
 */
package unnamed;

import j$.time.Instant;

public final class AfterOrNull extends InsertionAdapterBase {
    public final Instant instant;

    public AfterOrNull(Instant instant) {
        this.instant = instant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AfterOrNull) {
                AfterOrNull that = (AfterOrNull)other;
                // A null instant makes this call throw NullPointerException, because the
                // constructor stores whatever it is given.
                if (this.instant.equals(that.instant)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.instant.hashCode();
    }

    @Override
    public final String toString() {
        return "AfterOrNull(instant=" + this.instant + ")";
    }
}
