/*
 * Inserts clipboard or drag content into a TextView's editable text: the first item that yields
 * text replaces the current selection, and each later item is appended after a newline at the
 * selection end. Payloads whose source is 2 are handed back untouched; all others are consumed and
 * null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ContentReceiver {
    // Replaces the selection with the first clip item and appends the rest on new lines.
    public static ContentInfoHolder receiveContent(View view, ContentInfoHolder contentInfo) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfo);
        }
        ContentPayload contentPayload = contentInfo.payload;
        // Source 2 is not handled here; returning the holder leaves it to the caller.
        if (contentPayload.getSource() == 2) {
            return contentInfo;
        }
        ClipData clip = contentPayload.getClip();
        int flags = contentPayload.getFlags();
        // The view must be a TextView whose text is Editable, otherwise these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence itemText;
            // Flag bit 1 asks for plain text, so spans are dropped through toString; otherwise
            // styling is kept.
            if ((flags & 1) != 0) {
                itemText = itemAt.coerceToText(context);
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = itemAt.coerceToStyledText(context);
            }
            if (itemText != null) {
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // min and max let a reversed selection work and clamp a missing one (-1) to 0;
                    // start 7 and end 3 replace the range 3 to 7.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, itemText);
                    inserted = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                }
            }
        }
        // Null is returned even when no item produced any text.
        return null;
    }
}
