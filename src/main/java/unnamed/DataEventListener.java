/*
 * Callback contract for HabitReminder deletions and saves, and for integer state changes.
 */
package unnamed;

public interface DataEventListener {
    void onDeleted(HabitReminder reminder);
    void onSaved(HabitReminder reminder);
    void onStateChanged(int state);
}
