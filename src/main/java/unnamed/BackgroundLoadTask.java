/*
 * Runs a load on a background thread and hands the result to a listener on the main thread.
 * doInBackground passes this task and its parameters to the bundled VM runner, and onPostExecute
 * casts what comes back to LoadResult and gives it to the listener held in the SnoozeState, if one
 * is set.
 */
package unnamed;

import android.os.AsyncTask;

import quavebex.VMRunner;

public final class BackgroundLoadTask extends AsyncTask {
    public final DataSource source;
    public final SnoozeState callback;

    public BackgroundLoadTask(DataSource source, SnoozeState callback) {
        this.source = source;
        this.callback = callback;
    }

    /**
     * Asks the source for its data directly; it does not use the task's threading.
     */
    public static LoadResult loadFrom(DataSource source) {
        return source.load();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The background work runs inside the bundled VM with this task and its parameters
        return VMRunner.invoke("L0qV8gs05EhiI0jS", new Object[]{this, params});
    }

    @Override
    public final void onPostExecute(Object result) {
        LoadResult result2 = (LoadResult) result;
        ActivityPickCallback it = (ActivityPickCallback) this.callback.listener;
        // With no listener set, the result is dropped.
        if (it != null) {
            it.invoke(result2);
        }
    }
}
