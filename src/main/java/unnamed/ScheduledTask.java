/*
 * Base for Runnable tasks that carry a delay and a repeating flag, both set in the constructor and
 * left mutable.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {

    public long delay;
    public boolean repeating;

    public ScheduledTask(boolean repeating, long delay) {
        this.delay = delay;
        this.repeating = repeating;
    }
}
