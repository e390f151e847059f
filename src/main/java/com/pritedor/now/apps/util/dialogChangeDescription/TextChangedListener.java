/*
 * Receives the edited text once the plain-text dialog is confirmed.
 */
package com.pritedor.now.apps.util.dialogChangeDescription;

public interface TextChangedListener {
    void onTextChanged(String newText);
}
