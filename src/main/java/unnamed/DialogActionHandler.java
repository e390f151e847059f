/*
 * Callback bound to a CategoryListDialog whose kind chooses what happens to a tapped DataEvent; it
 * returns UnitValue.INSTANCE in every case.
 */
package unnamed;

import android.support.v4.graphics.drawable.PLH.SumtvRyq;

public final class DialogActionHandler implements ActivityPickCallback {

    public final int kind;
    public final CategoryListDialog dialog;

    public DialogActionHandler(CategoryListDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // unnamed.ActivityPickCallback
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = UnitValue.INSTANCE;
        CategoryListDialog categoryListDialog = this.dialog;
        switch (i) {
            // Kind 0 passes the event to the dialog's listener as the picked category and then
            // closes the dialog.
            case 0:
                DataEvent event = (DataEvent) obj;
                // getClass serves as a null check on the event.
                event.getClass();
                categoryListDialog.listener.onCategoryPicked(event);
                categoryListDialog.dismiss();
                break;
            // Any other kind opens an edit screen for the event. An edit fragment that is already
            // open is dismissed first, so only one is shown. A new CategoryFragment in EDIT mode
            // is then created, stored on the dialog and shown with the host's fragment manager.
            default:
                DataEvent event2 = (DataEvent) obj;
                event2.getClass();
                CategoryFragment categoryFragment = categoryListDialog.editFragment;
                if (categoryFragment != null) {
                    categoryFragment.dismissFragment();
                }
                CategoryDialogCallback dialogCallback = new CategoryDialogCallback(categoryListDialog, 0);
                categoryListDialog.editFragment = new CategoryFragment(CategoryEditMode.EDIT, event2, dialogCallback);
                CategoryFragment categoryFragment2 = categoryListDialog.editFragment;
                categoryFragment2.showFragment(categoryListDialog.host.fragmentManager(), SumtvRyq.eavHNhgh);
                break;
        }
        return obj2;
    }
}
