/*
 * Adapts either an AsyncTaskCallable or a plain Callable to the InterruptibleJob hooks and reports
 * the outcome into the owning TaskFuture. The constructor used fixes mode: 0 for
 * AsyncTaskCallable, 1 for Callable. runTask calls the stored task. The success hook then either
 * chains the owner to the returned future (mode 0) or sets the plain value (mode 1), and failures
 * go to setException in both modes. isDone reports the owner's state, not the job's own.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class AsyncTaskFuture extends InterruptibleJob {
    public final Object task;
    public final int mode;
    public final TaskFuture owner;

    public AsyncTaskFuture(TaskFuture owner, Callable callable) {
        super();
        this.mode = 1;
        this.owner = owner;
        // Dereferences the callable so a null argument fails here with NullPointerException rather
        // than later in runTask.
        callable.getClass();
        this.task = callable;
    }


    @Override
    public final void onFailure(Throwable error) {
        switch (this.mode) {
            case 0:
                this.owner.setException(error);
                return;
            default:
                this.owner.setException(error);
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.mode) {
            case 0:
                this.owner.setFuture((ListenableFuture) value);
                return;
            default:
                this.owner.set(value);
                return;
        }
    }

    @Override
    public final boolean isDone() {
        switch (this.mode) {
            case 0:
                return this.owner.isDone();
            default:
                return this.owner.isDone();
        }
    }

    @Override
    public final Object runTask() throws Exception {
        switch (this.mode) {
            case 0:
                AsyncTaskCallable callable = (AsyncTaskCallable) this.task;
                ListenableFuture<Object> call = callable.call();
                // A null future from call() is rejected here with a message naming the callable,
                // instead of reaching setFuture in onSuccess.
                Module.checkNotNull(call, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", callable);
                return call;
            default:
                return ((Callable) this.task).call();
        }
    }

    @Override
    public final String describe() {
        switch (this.mode) {
            case 0:
                return ((AsyncTaskCallable) this.task).toString();
            default:
                return ((Callable) this.task).toString();
        }
    }





    public AsyncTaskFuture(TaskFuture owner, AsyncTaskCallable callable) {
        super();
        this.mode = 0;
        this.owner = owner;
        this.task = callable;
    }


}
