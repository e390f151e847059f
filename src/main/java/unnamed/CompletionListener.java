/*
 * Callback with separate notifications for a finished and a cancelled operation.
 */
package unnamed;

public interface CompletionListener {

  void onComplete();

  void onCancel();
}
