/*
 * A task whose run prepares first and then resets its TaskTarget.
 */
package unnamed;

public final class ResetTask extends TaskBase {
   public final void run() {
      this.prepare();
      TaskTarget.reset((TaskTarget) this.target);
   }

   public ResetTask(TaskOwner owner) {
      super(owner);
   }
}
