/*
 * Moves the owner layout's text watcher and end-icon focus listener onto the EditText a
 * TextInputLayout currently holds.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final EndIconLayout owner;

    public EditTextAttacher(EndIconLayout owner) {
        this.owner = owner;
    }

    /**
     * Does nothing when the layout already tracks this EditText, so repeated calls don't add the
     * watcher twice. Otherwise it detaches the watcher from the old field, clearing that field's
     * focus listener only if it is the delegate's own. It then attaches the watcher to the new
     * field if there is one, tells the delegate, and reapplies the delegate last.
     */
    public final void setEditText(TextInputLayout textInputLayout) {
        EndIconLayout layout = this.owner;
        EditTextWatcher watcher = layout.textWatcher;

        if (layout.editText != textInputLayout.getEditText()) {
            if (!(layout.editText == null || layout.editText == null)) {
                layout.editText.removeTextChangedListener(watcher);
                if (layout.editText.getOnFocusChangeListener() == layout.endIconDelegate().focusChangeListener()) {
                    layout.editText.setOnFocusChangeListener(null);
                }
            }
            EditText editText = textInputLayout.getEditText();
            layout.editText = editText;
            if (editText != null) {
                editText.addTextChangedListener(watcher);
            }
            layout.endIconDelegate().onEditTextAttached(layout.editText);
            layout.applyEndIconDelegate(layout.endIconDelegate());
        }
    }
}
