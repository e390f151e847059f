/*
 * Callback with two notifications: one for cancellation, one for completion.
 */
package unnamed;

public interface CompletionCallback {
    void onCancel();

    void onComplete();
}
