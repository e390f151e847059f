/*
 * When a pixel copy into the held bitmap finishes, the bitmap and the held context go to the
 * save-and-share helper, but only if the copy reported success.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class BitmapSaveListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final Context context;

    public BitmapSaveListener(Bitmap bitmap, Context context) {
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public final void onPixelCopyFinished(int result) {

        Bitmap bitmap = this.bitmap;
        Context context = this.context;
        // Any other result code does nothing, so the bitmap is neither saved nor shared.
        if (result == PixelCopy.SUCCESS) {
            NotificationCompatUtils.saveAndShareBitmap(bitmap, context);
        }
    }
}
