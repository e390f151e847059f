/*
 * Stateless event value. equals accepts any RequestLoadEvent, and hashCode and toString return
 * constants, so every instance behaves like INSTANCE.
 */
package unnamed;

public final class RequestLoadEvent extends HabitUtils {

    public static final RequestLoadEvent INSTANCE = new RequestLoadEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestLoadEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2034128424;
    }

    @Override
    public final String toString() {
        return "RequestLoadEvent";
    }
}
