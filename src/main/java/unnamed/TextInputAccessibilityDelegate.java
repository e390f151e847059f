/*
 * Fills the accessibility node for a Material TextInputLayout. The platform delegate fills the
 * node first; then the layout's input text, hint, helper text, error, placeholder and counter
 * values are merged into the node's text, hint text, label link, traversal order, maximum length
 * and error. The finished node and any populated event are then passed on to the layout's c.b()
 * object.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        this.platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);

        EditText editText = this.inputLayout.getEditText();
        CharSequence inputText = editText != null ? editText.getText() : null;
        CharSequence hint = this.inputLayout.getHint();
        CharSequence helperText = this.inputLayout.getHelperText();
        CharSequence error = this.inputLayout.getError();
        CharSequence placeholderText = this.inputLayout.getPlaceholderText();
        int maxLength = this.inputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = this.inputLayout.getCounterOverflowDescription();
        boolean hasInput = !TextUtils.isEmpty(inputText);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean showHelper = this.inputLayout.H0;
        boolean hasError = !TextUtils.isEmpty(error);
        // An error alone also counts here, so the error block below runs for an error, a counter
        // overflow description, or both.
        boolean hasCounterOverflow = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = hasHint ? hint.toString() : "";

        // Helper text joins the hint only when the caption state is 2 and the helper view holds
        // non-empty text; for example, hint "Name" and helper "Required" give "Name, Required".
        if (!TextUtils.isEmpty(helperText) &&
                this.inputLayout.w.captionState == 2 &&
                this.inputLayout.w.helperTextView != null &&
                !TextUtils.isEmpty(this.inputLayout.w.helperText)) {
            hintText = TextUtils.isEmpty(hintText) ? helperText.toString() : hintText + ", " + helperText;
        }

        StartLabelLayout hintView = this.inputLayout.b;
        View labelView = hintView.labelView;
        AccessibilityNodeInfo node = info.nodeInfo;

        // A visible label view is both set as labeled by this node and placed before it in
        // traversal; otherwise traversal follows the anchor view.
        if (labelView.getVisibility() == View.VISIBLE) {
            node.setLabelFor(labelView);
            node.setTraversalAfter(labelView);
        } else {
            node.setTraversalAfter(hintView.anchorView);
        }

        // Empty input falls back to the hint, with the placeholder appended when H0 is false, or
        // to the placeholder alone when there is no hint.
        if (!hasInput) {
            if (!TextUtils.isEmpty(hintText)) {
                info.setText(hintText);
                if (!showHelper && placeholderText != null) {
                    info.setText(hintText + ", " + placeholderText);
                }
            } else if (placeholderText != null) {
                info.setText(placeholderText);
            }
        } else {
            info.setText(inputText);
        }

        if (!TextUtils.isEmpty(hintText)) {
            // From API 26 the hint goes into the node's hint field; older versions fold it into
            // the text, so input "Ann" with hint "Name" becomes "Ann, Name".
            if (Build.VERSION.SDK_INT >= 26) {
                info.setHintText(hintText);
            } else {
                CharSequence hintCombined = hasInput ? inputText + ", " + hintText : hintText;
                info.setText(hintCombined);
            }
            info.setShowingHintText(!hasInput);
        }

        // The maximum is reported only when the text length equals it exactly, otherwise -1 is
        // set; with a maximum of 10, a 10-character text reports 10 and a 9-character text reports
        // -1.
        int counterLength = -1;
        if (inputText != null) {
            int textLength = inputText.length();
            if (textLength == maxLength) {
                counterLength = maxLength;
            }
        }
        node.setMaxTextLength(counterLength);

        if (hasCounterOverflow) {
            // The error text takes precedence over the counter overflow description.
            CharSequence errorOrOverflow = hasError ? error : counterOverflowDescription;
            node.setError(errorOrOverflow);
        }

        this.inputLayout.c.b().m(info);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        this.inputLayout.c.b().n(event);
    }
}
