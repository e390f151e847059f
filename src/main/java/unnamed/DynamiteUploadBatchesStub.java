/*
 * Receives a binder call for the upload-batches callback interface and forwards it to a stored
 * task.
 */
package unnamed;

import android.os.Parcel;

public final class DynamiteUploadBatchesStub extends BaseBinder implements UploadBatchesCallback {
    public final UploadCallbackTask callback;

    public DynamiteUploadBatchesStub(ServiceHost host, UploadCallbackTask task) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = task;
    }

    /**
     * Only transaction code 2 is handled: it runs the callback and returns true. No arguments are
     * read and no reply is written, and every other code returns false.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            onUploadBatches();
            return true;
        }
        return false;
    }

    @Override
    public final void onUploadBatches() {
        this.callback.run();
    }
}
