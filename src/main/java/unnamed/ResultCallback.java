/*
 * Callback interface whose single method receives a Dispatcher through onResult.
 */
package unnamed;

public interface ResultCallback
{
    void onResult(final Dispatcher p0);
}
