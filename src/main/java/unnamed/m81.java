/*
 * Holds one ListenableFuture. run passes the future to p when one is set. l describes the future
 * as text entry 36, the future's string form and a closing bracket. d drops the future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.NewTaskTextEntries;

public final class m81 extends a0 implements Runnable {
    public ListenableFuture t;

    @Override
    public final void d() {
        // Once the field is cleared, run does nothing and l returns null.
        this.t = null;
    }

    @Override
    public final String l() {
        ListenableFuture listenableFuture = this.t;
        if (listenableFuture != null) {
            // For a future whose string form is F, the result is textEntry36 followed by F and
            // "]".
            return NewTaskTextEntries.textEntry36 + String.valueOf(listenableFuture) + "]";
        }
        return null;
    }

    @Override
    public final void run() {
        ListenableFuture listenableFuture = this.t;
        if (listenableFuture != null) {
            p(listenableFuture);
        }
    }
}
