/*
 * Callback given a view, its Spans insets and an InsetsHolder; returns Spans.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
   Spans onApplyInsets(View view, Spans insets, InsetsHolder holder);
}
