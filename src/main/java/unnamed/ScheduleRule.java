/*
 * Interface that adds no members of its own to ScheduleBase.
 */
package unnamed;

public interface ScheduleRule extends ScheduleBase {
}
