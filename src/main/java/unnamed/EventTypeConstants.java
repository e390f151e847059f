/*
 * Declares four shared singleton instances, TYPE_H to TYPE_K, each created once when the class
 * loads.
 */
package unnamed;

public final class EventTypeConstants extends Preconditions2 {
    public static final EventTypeConstants TYPE_H = new EventTypeConstants();
    public static final EventTypeConstants TYPE_I = new EventTypeConstants();
    public static final EventTypeConstants TYPE_J = new EventTypeConstants();
    public static final EventTypeConstants TYPE_K = new EventTypeConstants();
}
