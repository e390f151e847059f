/*
 * Runs a pending service task after registering a completion source with a shared connection
 * manager, all under the manager's lock so that registration, counting and connecting happen as
 * one step.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectServiceTask extends ServiceTask {
    public final ServiceConnectionManager connectionManager;
    public final ServiceTask pendingTask;
    public final TaskCompletionSource taskSource;

    /**
     * taskSource goes to the superclass, while taskSource2 is the source tracked in the manager's
     * pendingSources.
     */
    public ConnectServiceTask(ServiceConnectionManager connectionManager, TaskCompletionSource taskSource, TaskCompletionSource taskSource2, ServiceTask pendingTask) {
        super(taskSource);
        this.connectionManager = connectionManager;
        this.taskSource = taskSource2;
        this.pendingTask = pendingTask;
    }

    @Override
    public final void execute() {
        synchronized (this.connectionManager.lock) {
            ServiceConnectionManager manager = this.connectionManager;
            final TaskCompletionSource taskCompletionSource = this.taskSource;
            manager.pendingSources.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new TaskCompleteListener(manager, taskCompletionSource));
            // connectCount is incremented on every run; a previous count above zero is only
            // logged, and connect is still called.
            if (this.connectionManager.connectCount.getAndIncrement() > 0) {
                this.connectionManager.logger.log("Already connected to the service.");
            }
            ServiceConnectionManager.connect(this.connectionManager, this.pendingTask);
        }
    }
}
