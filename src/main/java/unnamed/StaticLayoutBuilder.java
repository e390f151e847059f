/*
 * Collects text-layout settings in public mutable fields and turns them into an Android
 * StaticLayout when build is called. The constructor sets the defaults: the full text range,
 * normal alignment, unlimited lines, no extra spacing, hyphenation frequency 1, padding on and no
 * ellipsis. build first normalizes the fields, then copies them into StaticLayout.Builder, and it
 * sends spacing and hyphenation only where they apply.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
    public boolean rtl;
    public int end;
    public final TextPaint paint;
    public final int width;
    public CharSequence text;
    public Layout.Alignment alignment;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    public boolean includePad;
    public float spacingAdd;
    public float spacingMult;
    public int hyphenationFrequency;
    public LayoutConfigurer inputLayout;

    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // Reads the text length, so a null text here throws, even though build later replaces a
        // null text with an empty string.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        spacingAdd = 0.0F;
        spacingMult = 1.0F;
        hyphenationFrequency = 1;
        includePad = true;
        ellipsize = null;
    }

    public final StaticLayout build() {
        if (text == null) {
            text = "";
        }

        // A negative width is clamped to 0.
        int maxWidth = Math.max(0, width);
        CharSequence finalText = text;
        // Only single-line text is shortened to fit the width before layout.
        if (maxLines == 1) {
            finalText = TextUtils.ellipsize(finalText, paint, (float) maxWidth, ellipsize);
        }

        // Clamps end to the ellipsized text, which may be shorter; for example, end 20 on text cut
        // to 12 characters becomes 12. The clamped value is stored, so later builds keep it.
        end = Math.min(finalText.length(), end);
        // Single-line RTL text is aligned to the opposite side. This overwrites the alignment
        // field for every later build.
        if (rtl && maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(finalText, 0, end, paint, maxWidth);
        builder.setAlignment(alignment);
        builder.setIncludePad(includePad);
        TextDirectionHeuristic dir = rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        builder.setTextDirection(dir);

        TextUtils.TruncateAt trunc = ellipsize;
        if (trunc != null) {
            builder.setEllipsize(trunc);
        }

        builder.setMaxLines(maxLines);
        
        // Line spacing is set only when it differs from the defaults of 0 added and a multiplier
        // of 1.
        if (spacingAdd != 0.0f || spacingMult != 1.0f) {
            builder.setLineSpacing(spacingAdd, spacingMult);
        }

        // Hyphenation frequency is applied only when more than one line is allowed.
        if (maxLines > 1) {
            builder.setHyphenationFrequency(hyphenationFrequency);
        }

        if (inputLayout != null) {
            // Takes the break strategy from field G of the TextInputLayout stored in
            // inputLayout.target. The cast fails if target is of any other type.
            builder.setBreakStrategy(((TextInputLayout)inputLayout.target).G.getBreakStrategy());
        }

        return builder.build();
    }
}
