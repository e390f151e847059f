/*
 * Holds a Dispatcher, an ActivityPickCallback and an ActionFunction in final fields, beside a
 * process-wide insertion-ordered set and a shared lock object.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ServiceBundle {
  public final Dispatcher dispatcher;
  public final ActivityPickCallback scheduler;
  public final ActionFunction observer;

  public static final LinkedHashSet pendingKeys = new LinkedHashSet();
  public static final Object LOCK = new Object();

  public ServiceBundle(Dispatcher dispatcher, ActivityPickCallback scheduler, ActionFunction observer) {
    this.dispatcher = dispatcher;
    this.scheduler = scheduler;
    this.observer = observer;
  }
}
