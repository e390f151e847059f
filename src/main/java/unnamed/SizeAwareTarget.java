/*
 * Image-load target with fixed dimensions. getSize answers the size callback at once with the
 * stored width and height. The lifecycle and load callbacks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizeAwareTarget implements Target {
    public final int height;
    /**
     * Set through setRequest and returned by getRequest. It is null until set.
     */
    public Request request;
    public final int width;

    @Override
    public final void removeCallback(final SizeReadyCallback cb) {
    }

    @Override
    public final void getSize(final SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void setRequest(final Request request) {
        this.request = request;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onLoadStarted(final Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(final Drawable errorDrawable) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    /**
     * Both dimensions are Integer.MIN_VALUE. If HabitUtils2.isValidPair rejects them, an error is
     * logged and throw null raises a NullPointerException, so construction never completes.
     */
    public SizeAwareTarget() {
        super();
        final int width = Integer.MIN_VALUE;
        final int height = Integer.MIN_VALUE;
        if (HabitUtils2.isValidPair(width, height)) {
            this.width = width;
            this.height = height;
            return;
        }
        Logger.error("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        throw null;
    }
}
