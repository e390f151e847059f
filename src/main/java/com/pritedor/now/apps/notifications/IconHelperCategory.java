package com.pritedor.now.apps.notifications;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.pritedor.now.apps.Entities.Categoria;

/**
 * Builds notification-sized bitmaps for categories; it holds no state and is never instantiated.
 */
abstract class IconHelperCategory {
    /**
     * Create a bitmap for a given svg vector drawable id that is compatible to be used inside
     * notifications
     *
     * @param categoria   Categoria to encode into a bitmap
     * @param sContext   Global context
     */
    static Bitmap getBitmapfromCategory(Categoria categoria , Context sContext) {
        Bitmap icon = null;
        Drawable drawable = sContext.getDrawable(categoria.getSvgIcon());
        if(drawable != null) drawable.setTint(categoria.getColor());
        if (drawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) drawable).getBitmap();
        } else {
            if (drawable != null) {
                // Vector drawables can report an intrinsic size of -1, so width and height are
                // clamped to at least 1 because createBitmap rejects zero or negative sizes.
                int width = drawable.getIntrinsicWidth();
                width = width > 0 ? width : 1;
                int height = drawable.getIntrinsicHeight();
                height = height > 0 ? height : 1;
                icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(icon);
                // The icon is drawn into the top-left three quarters of the bitmap, e.g. a 96x96
                // canvas gets bounds 0..72, leaving the rest transparent.
                drawable.setBounds(0, 0, Math.round(canvas.getWidth()*3/4f)
                        , Math.round(canvas.getHeight()*3/4f));
                drawable.draw(canvas);
            }
        } return icon;
    }
}
