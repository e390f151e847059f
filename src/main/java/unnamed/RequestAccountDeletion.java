/*
 * Singleton marker value: every RequestAccountDeletion equals every other one, with a fixed hash
 * code and its class name as its text.
 */
package unnamed;

public final class RequestAccountDeletion extends HabitUtils2 {
    public static final RequestAccountDeletion INSTANCE = new RequestAccountDeletion();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RequestAccountDeletion;
        }
        return true;
    }

    public final int hashCode() {
        return -1298756625;
    }

    public final String toString() {
        return "RequestAccountDeletion";
    }
}
