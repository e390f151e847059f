/*
 * FontCallback wrapper that applies a retrieved font to a TextPaint through TypefaceApplier, then
 * forwards the result to another callback; failures are forwarded unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceDelegate extends FontCallback {
    public final TypefaceApplier applier;
    public final Context context;
    public final TextPaint paint;
    public final FontCallback delegate;

    public TypefaceDelegate(TypefaceApplier applier, Context context, TextPaint paint, FontCallback delegate) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        // The paint is updated before the wrapped callback is told, so that callback sees the new
        // typeface already applied.
        this.applier.apply(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, synchronous);
    }
}
