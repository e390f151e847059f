/*
 * Base for components that load a value, start and stop, and push changes of that value to their
 * listeners on an executor. Subclasses implement load, start and stop. updateValue holds the lock
 * while it compares and replaces lastValue.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseBackupManager {
    public final IconAttrStyle appExecutors;
    public final Context appContext;
    public final Object lock;
    public final LinkedHashSet listeners;
    public Object lastValue;

    public abstract Object load();
    public abstract void start();
    public abstract void stop();

    public BaseBackupManager(Context context, IconAttrStyle appExecutors) {
        this.appExecutors = appExecutors;
        Context applicationContext = context.getApplicationContext();
        // Only the application context is kept, not the context passed in.
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public final void updateValue(Object newValue) {
        synchronized (this.lock) {
            Object obj = this.lastValue;
            // Listeners are notified on the executor only when the value actually changes.
            if (obj == null || !obj.equals(newValue)) {
                this.lastValue = newValue;
                // The list handed to the executor task is built while the lock is held, so it
                // reflects the listeners at the moment of this change.
                List snapshot = CollectionUtils.toList(this.listeners);
                ((TaskExecutor) this.appExecutors.quaternary).execute(new TaskDispatcher(13, snapshot, this));
            }
        }
    }
}
