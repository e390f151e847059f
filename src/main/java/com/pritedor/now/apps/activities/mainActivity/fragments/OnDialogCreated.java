/*
 * Reports each newly opened note or actions bottom sheet, so both fragments keep one of each and
 * dismiss it on pause.
 */
package com.pritedor.now.apps.activities.mainActivity.fragments;

import com.pritedor.now.apps.activities.mainActivity.dialogs.BottomSheetDialogMenu;
import com.pritedor.now.apps.util.dialogBottomSheetNota.BottomSheetDialogNota;

public interface OnDialogCreated {
    void onDialogNotaCreated(BottomSheetDialogNota dialogNota);
    void onDialogActionsCreated(BottomSheetDialogMenu dialogActions);
}
