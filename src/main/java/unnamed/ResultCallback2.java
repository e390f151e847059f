/*
 * Callback that receives either a Call2 with its Response2, or that Call2 with a failure.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess(final Call2 p0, final Response2 p1);

    void onFailure(final Call2 p0, final Throwable p1);
}
