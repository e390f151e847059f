/*
 * Coroutine context element that carries the fixed name "Room Invalidation Tracker Refresh" under
 * KEY. Equality and hashing use only the name, so any two instances are equal, and toString
 * renders CoroutineName(name).
 */
package unnamed;

public final class InvalidationTrackerName extends ContextElementBase
{
    public static final CoroutineNameKey KEY;
    public final String name;
    
    static {
        KEY = new CoroutineNameKey();
    }
    
    public InvalidationTrackerName() {
        super(KEY);
        this.name = "Room Invalidation Tracker Refresh";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof InvalidationTrackerName && ClassEquality.areEqual(this.name, ((InvalidationTrackerName)o).name));
    }
    
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
    
    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ')';
    }
}
