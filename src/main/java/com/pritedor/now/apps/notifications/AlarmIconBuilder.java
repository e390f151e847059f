package com.pritedor.now.apps.notifications;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Turns the category bitmap of IconHelperCategory into the large icon of a reminder notification:
 * a light round badge with the icon in its middle. IconHelperCategory draws the icon into the
 * top-left three quarters of its bitmap, so the icon is moved by an eighth to be centred.
 */
abstract class AlarmIconBuilder {
    static Bitmap build(Bitmap crudeBm, Context sContext) {
        if (crudeBm == null) return null;
        int width = crudeBm.getWidth();
        int height = crudeBm.getHeight();
        Bitmap icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFEEEEEE);
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
        canvas.drawBitmap(crudeBm, width / 8f, height / 8f, null);
        return icon;
    }
}
