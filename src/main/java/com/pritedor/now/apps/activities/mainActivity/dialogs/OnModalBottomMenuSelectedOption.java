/*
 * Callback for the habit menu's delete and archive options; each is called just before the sheet
 * closes.
 */
package com.pritedor.now.apps.activities.mainActivity.dialogs;

public interface OnModalBottomMenuSelectedOption {
    void onDeletedClicked();

    void onArchivedClicked();
}
