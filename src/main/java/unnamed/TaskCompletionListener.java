/*
 * Forwards the outcome of a finished Play services Task to one of two targets chosen by kind. Kind
 * 0 resumes a cancellable continuation, with an exception taking precedence over cancellation. Any
 * other kind completes a completion source, checking cancellation first, then success, then
 * failure.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public TaskCompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CancellableCall continuation = (CancellableCall) target;
                Exception exception = task.getException();
                // A failed task resumes with an ErrorResult even if it also reports cancellation.
                if (exception == null) {
                    if (task.isCanceled()) {
                        // Cancellation passes a null cause.
                        continuation.cancel(null);
                        return;
                    } else {
                        continuation.resumeWith(task.getResult());
                        return;
                    }
                }
                continuation.resumeWith(new ErrorResult(exception));
                return;
            default:
                CompletionTarget completionSource = (CompletionSource) target;
                // Cancellation passes false.
                if (task.isCanceled()) {
                    completionSource.cancel(false);
                    return;
                } else if (task.isSuccessful()) {
                    completionSource.setResult(task.getResult());
                    return;
                } else {
                    Exception exception2 = task.getException();
                    if (exception2 != null) {
                        completionSource.setException(exception2);
                        return;
                    }
                    // A failed task that reports no exception throws IllegalStateException.
                    throw new IllegalStateException();
                }
        }
    }
}
