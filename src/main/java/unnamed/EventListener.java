/*
 * Callback interface that reports either a completed Callback2 result or a failing Event.
 */
package unnamed;

public interface EventListener {

    void onCompleted(Callback2 requests);

    void onError(Event error);
}
