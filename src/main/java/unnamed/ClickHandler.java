/*
 * Routes clicks from many screens through one View.OnClickListener: the int kind chosen at
 * construction selects a branch of onClick, and target is cast to the type that branch expects, so
 * pairing a kind with a target of another type throws ClassCastException. Several branches replace
 * a dialog stored on the target, dismissing the old one first, and give the new dialog a callback
 * built from this handler with its own code. Other branches forward a dialog button press as a
 * Message, cancel a sheet on outside touch, toggle a calendar mode, run navigation menu actions or
 * collapse a toolbar's expanded item.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.snackbar.qmF.pGNoY;
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.categoriesActivity.ActivityCategories;
import com.pritedor.now.apps.presentation.activities.editTaskActivity.ActivityEditTask;
import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.frecuencyEdit.ActivityEditFrequency;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsNotifications;
import com.habitnow.R;

import java.util.Calendar;

public final class ClickHandler implements View.OnClickListener  {
    /**
     * Branch selector read by onClick; values 0 to 15 have their own branch and any other value
     * falls to the toolbar branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its required type depends on kind, for example an
     * ActivityBackup for kind 1 and a Toolbar for unmatched kinds.
     */
    public final Object target;


    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            {
                // Kind 0 only forwards the click to the ActionItem's perform method; the clicked
                // view is not used.
                ActionItem viewHolder = (ActionItem) target;

                viewHolder.perform();
            }
            break;
            case 1:
            {
                ActivityBackup activity = (ActivityBackup) target;
                // Kind 1 stops at the locked dialog whenever CloseableUtils.isConnected returns
                // false for the activity.
                if ( !CloseableUtils.isConnected( activity ) )
                {
                    activity.showPremiumLockedDialog();
                    return;
                }

                // The frequency chooser opens only when PremiumManager is not running and
                // ensureAccount returns true; otherwise the click does nothing.
                if ( !PremiumManager.getInstance().isRunning() )
                    if ( PremiumManager.getInstance().ensureAccount( activity, true, activity.firebaseAuth ) )
                    {
                        // Dismissing the old pendingDialog before reassigning the field keeps at
                        // most one chooser on screen and leaves no shown dialog without a
                        // reference.
                        if ( activity.pendingDialog != null )
                            activity.pendingDialog.dismiss();
                        DialogCallback listener = new DialogCallback( this, 0 );

                        activity.pendingDialog = new ChoiceDialog( activity, R.string.backups_frequency,
                                R.array.items_spinner_backup_frequency, listener, 0 );
                        activity.pendingDialog.show();
                    }
            }
            break;
            case 2:
            {
                ActivityCategories activity = (ActivityCategories) target;

                // Kind 2 dismisses the previous restore dialog so repeated taps do not stack
                // confirmations; confirming goes to the activity's own restoreListener.
                if ( activity.restoreDialog != null )
                    activity.restoreDialog.dismiss();
                activity.restoreDialog = new AlertDialogBuilder( activity, activity.restoreListener, R.string.cat_restore_default, R.string.confirm, R.string.cancel );

                activity.restoreDialog.show();
            }
            break;
            case 3:
            {
                ActivityEditFrequency activity = (ActivityEditFrequency) target;

                // Kind 3 reads the form; a null scheduleType means no usable frequency was
                // entered, so only the clicked view is made clickable again.
                FrequencySelection result = activity.frequencyForm.read( activity );

                if ( result.scheduleType != null )
                {
                    // The four frequency fields are copied into a fresh HabitTask so the DAO can
                    // compare it with the stored frequency.
                    HabitTask task = new HabitTask();
                    task.scheduleType = result.scheduleType;
                    task.sortOrder = result.sortOrder;
                    task.reminderText = result.reminderText;
                    task.monthlyMode = result.monthlyMode;

                    // An unchanged frequency is rejected with a toast, and btnFwrd is made
                    // clickable again so the user can pick another.
                    if ( activity.viewModel.dao().hasSameFrequency( task ) )
                    {
                        Toast.makeText( activity, R.string.toast_select_diffrent_frecuency, Toast.LENGTH_SHORT ).show();
                        activity.findViewById( R.id.btnFwrd ).setClickable( true );
                    }
                    else
                    {
                        ConfirmCallback listener = new ConfirmCallback( 3, this, task );

                        if ( activity.confirmDialog != null )
                            activity.confirmDialog.dismiss();

                        // With historySize 0 the confirmation uses the constructor that adds the
                        // new_dataset_advice text; otherwise the shorter form is shown.
                        if ( activity.viewModel.historySize == 0 )
                            activity.confirmDialog = new AlertDialogBuilder( activity, listener, R.string.confirm_new_frequency, R.string.confirm, R.string.cancel,
                                    R.string.new_dataset_advice, false );
                        else activity.confirmDialog = new AlertDialogBuilder( activity, listener, R.string.confirm_new_frequency, R.string.confirm, R.string.cancel );

                        activity.confirmDialog.show();
                    }
                }
                else v.setClickable( true );
            }
            break;
            case 4:
            {
                ActivityEditTask activity = (ActivityEditTask) target;
                // Kind 4 keeps the clicked view together with this handler in the callback given
                // to the delete confirmation.
                TaggedCallback listener = new TaggedCallback( 3, this, v );

                if ( activity.deleteDialog != null )
                    activity.deleteDialog.dismiss();

                activity.deleteDialog = new AlertDialogBuilder( activity, R.string.delete_task, R.string.delete, listener );
                activity.deleteDialog.show();
            }
            break;
            case 5:
            {
                ActivitySettingsNotifications settings = (ActivitySettingsNotifications) target;

                // Kind 5 opens a snooze picker whose initial value is the current snoozeMinutes.
                int snoozeTime = settings.snoozeMinutes;
                DialogCallback listener = new DialogCallback( this, 6 );

                AlertDialogBuilder dialog = new AlertDialogBuilder( settings, 10, (byte) 0 );
                DialogUtils.setLayout( dialog, R.layout.dialog_set_snooze );
                NumberPicker micro = dialog.findViewById( R.id.numberPickerSnooze );

                String res = dialog.getContext().getString( R.string.minute );

                String res2 = dialog.getContext().getString( R.string.minutes );
                // The picker spans values 1 to 60 and shows array[value - 1], so entry i reads i +
                // 1 minutes; value 5 shows array[4], "5 minutes". Entry 0 is built separately with
                // the singular word.
                String[] array = new String[60];
                array[0] = QueryStrings.concat( pGNoY.gmOJUurX, res );
                for ( int i = 1; i < 60; i++ )
                    array[i] = ( i + 1 ) + " " + res2;

                // Max is set before min, and the 60 labels match the 60 values, since NumberPicker
                // needs the displayed array to cover max - min + 1 entries.
                micro.setMaxValue( 60 );
                micro.setMinValue( 1 );
                micro.setDisplayedValues( array );
                micro.setValue( snoozeTime );

                // Close gets a StartClickListener with code 7; Set gets a HabitClickHandler
                // holding the picker and the code 6 callback.
                dialog.findViewById( R.id.buttonCerrar ).setOnClickListener( new StartClickListener( dialog, 7 ) );
                dialog.findViewById( R.id.buttonSet ).setOnClickListener(
                        new HabitClickHandler( dialog, micro, listener, 10 ) );

                dialog.show();
            }
            break;
            case 6:
            {
                DialogButtonController viewHolder = (DialogButtonController) target;

                Message message = null;
                // Kind 6 copies positiveMessage with Message.obtain because a Message may be sent
                // only once, keeping the stored one for later presses. Only the positive button
                // sends a message of its own; every press then posts what 1 with the dialog
                // interface to the handler.
                if ( v == viewHolder.positiveButton && viewHolder.positiveMessage != null )
                    message = Message.obtain( viewHolder.positiveMessage );

                if ( message != null )
                    message.sendToTarget();

                viewHolder.handler.obtainMessage( 1, viewHolder.dialogInterface )
                        .sendToTarget();
            }
            break;
            case 7:
            {
                SheetDialog c = (SheetDialog) target;

                // Kind 7 cancels only when the dialog is cancelable, currently showing and set to
                // close on outside touch.
                if ( c.cancelable )
                {
                    if ( c.isShowing() )
                    {
                        // The theme's windowCloseOnTouchOutside is read once, defaulting to true,
                        // and cached via canceledOnTouchOutsideSet so later clicks skip the
                        // lookup; the TypedArray is recycled right after.
                        if ( !c.canceledOnTouchOutsideSet )
                        {
                            TypedArray a = c.getContext().obtainStyledAttributes( new int[]{android.R.attr.windowCloseOnTouchOutside} );
                            c.canceledOnTouchOutside = a.getBoolean( 0, true );
                            a.recycle();
                            c.canceledOnTouchOutsideSet = true;
                        }
                        if ( c.canceledOnTouchOutside )
                            c.cancel();
                    }
                }
            }
            break;

            case 8:
            {
                ReminderState state = (ReminderState) target;
                // Kind 8 copies the picked time into the calendar; % 24 maps an hour of 24 to 0,
                // and seconds are zeroed before the text is reformatted from the calendar.
                state.calendar.set( Calendar.HOUR_OF_DAY, state.timePicker.time.hour % 24 );
                state.calendar.set( Calendar.MINUTE, state.timePicker.time.minute );
                state.calendar.set( Calendar.SECOND, 0 );
                state.timeText.setText( HabitUtils.formatTime( state.timeText.getContext(), state.calendar ) );
            }
            break;
            case 9:
            {
                // Kind 9 opens a month and year picker starting at the fragment's displayed month
                // and year, keeps it in the fragment's deleteDialog field, and passes a callback
                // with code 22.
                DialogCallback l = new DialogCallback( this, 22 );

                HabitCalendarFragment fragment = (HabitCalendarFragment) target;
                fragment.deleteDialog = new MonthYearDialog( v.getContext(), fragment.displayMonth, fragment.displayYear, l );
                fragment.deleteDialog.show();
            }
            break;
            case 10:
            {
                HabitEditFragment fragment = (HabitEditFragment) target;

                // Kind 10 replaces any open dialog with a text input prefilled with the habit's
                // current note; the edit returns through a callback with code 25.
                if ( fragment.dialog != null )
                    fragment.dialog.dismiss();

                DialogCallback textListener = new DialogCallback( this, 25 );
                fragment.dialog = new InputDialog( fragment.requireContext(), fragment.getString( R.string.descripcion ),
                        fragment.habit.note, textListener );
                fragment.dialog.show();
            }
            break;
            case 11:
            {
                CalendarPickerFragment rw = (CalendarPickerFragment) target;

                // Kind 11 swaps calendar modes 1 and 2; any other mode stays as is, and the
                // current selection is reapplied either way.
                if ( rw.calendarMode == 2 )
                    rw.setCalendarMode( 1 );
                else if ( rw.calendarMode == 1 )
                    rw.setCalendarMode( 2 );

                rw.updateSelection( rw.selection );
            }
            break;
            case 12:
            {
                MenuItemViewBase menuView = (MenuItemViewBase) v;
                NavMenuItem itemData = menuView.getItemData();
                NavBarView n = (BottomNavBarView) target;

                MenuPresenter presenter = n.presenter;
                NavMenu menu = n.menu;

                // Kind 12 runs the tapped item's action on the bottom bar menu, then checks the
                // item when it is checkable and either the action was not handled or the item
                // already reports checked.
                boolean result = presenter.menuBuilder.performItemAction( itemData, menu, 0 );
                if ( itemData != null && itemData.isCheckable() && ( !result || itemData.isChecked() ) )
                    n.setCheckedItem( itemData );
            }
            break;
            case 13:
            {
                NavigationMenuItemView menuView = (NavigationMenuItemView) v;
                NavMenuPresenter presenter = (NavMenuPresenter) target;

                NavMenuAdapter callback = presenter.adapter;
                // Kind 13 marks the adapter as suspended while the item action runs and clears the
                // flag again afterwards; both steps skip a null adapter.
                if ( callback != null )
                    callback.updateSuspended = true;

                NavMenuItem itemData = menuView.getItemData();
                boolean result = presenter.menu.performItemAction( itemData, presenter, 0 );
                // itemData is kept only when a checkable item was handled and checked, so
                // updateMenuView(false) runs just after a checked-state change.
                if ( itemData != null && itemData.isCheckable() && result )
                    presenter.adapter.setCheckedItem( itemData );
                else
                    itemData = null;

                callback = presenter.adapter;
                if ( callback != null )
                    callback.updateSuspended = false;


                if ( itemData != null )
                    presenter.updateMenuView( false );
                break;
            }
            case 14:
            {
                ColorViewHolder viewHolder = (ColorViewHolder) target;

                // Kind 14: the adapter's listener is a TaggedCallback whose first value is the
                // open color dialog and whose second is the icon picker target holding the
                // fragment and image view.
                final TaggedCallback thisCopy = (TaggedCallback) viewHolder.adapter.listener;
                final ColorItem dataSet = viewHolder.item;


                final AlertDialogBuilder dialog = (AlertDialogBuilder) thisCopy.first;
                final IconPickerTarget iconPicker = (IconPickerTarget) thisCopy.second;
                final SettingsFragment fragment = iconPicker.fragment;
                final ImageView imageView = iconPicker.imageView;
                final ColorState options = fragment.colorOptions;
                // cachedColors is recomputed from the new categoryId before applyColor runs on the
                // image view; a pendingAction of -2 also triggers a refresh, and the dialog closes
                // last.
                options.categoryId = dataSet.id;
                options.cachedColors = options.findColorEntry();
                fragment.applyColor( imageView );
                if ( fragment.pendingAction == -2 )
                    fragment.refresh();

                dialog.dismiss();
            }
            break;
            case 15:
            {
                IconViewHolder viewHolder = (IconViewHolder) target;

                // Kind 15 reports the item to the adapter's listener and tints the icon with -1,
                // which as an ARGB int is opaque white (0xFFFFFFFF).
                viewHolder.adapter.listener.onItemSelected( viewHolder.item );
                viewHolder.iconView.setColorFilter( -1 );
            }
            break;
            default:
            {
                // Any unmatched kind treats target as a Toolbar and collapses its expanded action
                // view when the a0 presenter exists and holds an expanded item.
                Toolbar activity = (Toolbar) target;

                ExpandedItemPresenter searchView = activity.a0;
                NavMenuItem item = ( searchView == null ) ? null : searchView.expandedItem;
                if ( item != null ) {
                    item.collapseActionView();
                }
            }
        }
    }
}
