/*
 * Value type that wraps one Instant. Two instances are equal exactly when their instants are
 * equal, the hash is the instant's hash, and toString prints Before(instant=...).
 */
package unnamed;

import j$.time.Instant;

public final class BeforeInstant extends InsertionAdapterBase {

    public final Instant instant;

    public BeforeInstant(Instant instant) {
        this.instant = instant;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeforeInstant)) {
            return false;
        }
        return this.instant.equals(((BeforeInstant) obj).instant);
    }

    @Override
    public int hashCode() {
        return this.instant.hashCode();
    }

    @Override
    public String toString() {
        return "Before(instant=" + this.instant + ')';
    }
}
