/*
 * Immutable value pairing an event type with a timestamp; equals, hashCode and toString all use
 * both fields.
 */
package unnamed;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord other = (EventRecord) obj;
            if (this.eventType == other.eventType && this.eventTimestamp == other.eventTimestamp) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long timestamp = this.eventTimestamp;
        // The timestamp is folded to an int by XORing its high and low halves, so 1L << 32
        // contributes 1; the type is mixed in first through the 1000003 multiplier.
        return ((this.eventType ^ 1000003) * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)));
    }

    public final String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }
}
