/*
 * Wraps an AnimatedImageDrawable. get returns the drawable and d reports Drawable as the type. c
 * computes a size from its dimensions, and e stops the animation and removes its callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class ma implements en2 {
    public final AnimatedImageDrawable a;

    public ma(AnimatedImageDrawable animatedImageDrawable) {
        this.a = animatedImageDrawable;
    }

    @Override
    public final int c() {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The size is height times width times rd3.t for ARGB_8888, doubled. For example, a 100 by
        // 100 image gives 20000 times rd3.t's value.
        return this.a.getIntrinsicHeight() * this.a.getIntrinsicWidth() * rd3.t(config) * 2;
    }

    @Override
    public final Class d() {
        return Drawable.class;
    }

    @Override
    public final void e() {
        // The animation is stopped before its callbacks are removed, so none of them are still
        // attached once e returns.
        this.a.stop();
        this.a.clearAnimationCallbacks();
    }

    @Override
    public final Object get() {
        return this.a;
    }
}
