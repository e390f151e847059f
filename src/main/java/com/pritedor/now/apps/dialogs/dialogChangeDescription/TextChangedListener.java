package com.pritedor.now.apps.dialogs.dialogChangeDescription;

import androidx.annotation.NonNull;

/**
 * Interface para obtener resultado del dialog
 */
public interface TextChangedListener {
    /**
     * Receives the accepted text, which may be empty.
     */
    void onTextChanged(@NonNull String editText);
}
