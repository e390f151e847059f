/*
 * Shows a habit's reminders in a full-screen dialog list sorted by hour, and hands selecting and
 * creating reminders to DialogNewReminder. Opening the editor dismisses this dialog. The wrapper
 * from getOnReminderDoneRecycler forwards each result to the caller's OnReminderDone, re-sorts the
 * reminders and calls show(true) to bring this dialog back with the rows refreshed. The same
 * ArrayList is held here, by the adapter and by the editor, so the rows show whatever that list
 * holds after the callbacks run. measureList sets the placeholder, advice and new-reminder row
 * from the item count.
 */
package com.pritedor.now.apps.activities.remindersActivity;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

import java.util.ArrayList;

public class DialogRecyclerReminders extends Dialog {

    private ArrayList<AlarmaXHabito> reminders;
    private RecyclerAdapterAlarmas recyclerAdapterAlarmas;
    private LinearLayout parent_ll;
    private View viewAdviceMainReminder;
    private View placeholder;
    private View viewNewReminder;
    private View dividerNewReminder;
    private View dividerAdvice;

    /**
     * The window is stretched to fill the screen with a transparent background, so parent_fl works
     * as a tap-outside area around the card.
     */
    public DialogRecyclerReminders(@NonNull final Context context, ArrayList<AlarmaXHabito> reminders, final OnReminderDone onReminderDone) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_recycler_reminders);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        placeholder = findViewById(R.id.placeholerNoReminders);
        viewAdviceMainReminder = findViewById(R.id.mainReminderAdvice);

        this.reminders = reminders;
        // Sorting happens before the adapter is created on this same list, so the rows first
        // appear in hour order.
        AlarmaXHabito.ordenarRemindersPorHora(this.reminders);
        RecyclerView recyclerView = findViewById(R.id.rvAlarmas);

        // Selecting a row opens the editor on that reminder and dismisses this dialog; the editor
        // reports back through the wrapper, which reopens it.
        final OnRecyclerSelected listener = new OnRecyclerSelected() {
            @Override
            public void reminderSelected(AlarmaXHabito reminderSeleccionada) {
                DialogNewReminder dialog = new DialogNewReminder(context, reminders, reminderSeleccionada, getOnReminderDoneRecycler(onReminderDone));
                onReminderDone.onDialogNewReminderCreated(dialog);
                dialog.show();
                dismiss();
            }

            @Override
            public void reminderDeleted(int idAlarma) {
                // CHANGING transitions are turned on only for deletion, so the card's shrink
                // animates over 150 ms; the new-reminder path turns them off before dismissing.
                parent_ll.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
                parent_ll.getLayoutTransition().setDuration(LayoutTransition.CHANGING, 150);
                // measureList reads the adapter count, which is the shared list's size, so it
                // reflects the deletion only once the caller has removed the item from that list.
                getOnReminderDoneRecycler(onReminderDone).reminderDeleted(idAlarma);
                measureList();
            }
        };

        findViewById(R.id.parent_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        parent_ll = findViewById(R.id.parent_ll);

        // A null listener still makes the card clickable, so taps inside it are consumed and do
        // not dismiss the dialog through parent_fl.
        parent_ll.setOnClickListener(null);


        recyclerAdapterAlarmas = new RecyclerAdapterAlarmas(context, reminders, listener);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With no remove duration the deleted row vanishes at once while the rows below slide up
        // over 150 ms, matching the layout transition.
        itemAnimator.setRemoveDuration(0);
        itemAnimator.setMoveDuration(150);

        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recyclerAdapterAlarmas);


        viewNewReminder = findViewById(R.id.frameview_new_reminder);
        dividerNewReminder = findViewById(R.id.dividerNewReminder);
        dividerAdvice = findViewById(R.id.dividerAdvice);
        viewNewReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent_ll.getLayoutTransition().disableTransitionType(LayoutTransition.CHANGING);

                // This constructor has no selected reminder, unlike the edit path above.
                DialogNewReminder dialog = new DialogNewReminder(context,  reminders, getOnReminderDoneRecycler(onReminderDone));
                onReminderDone.onDialogNewReminderCreated(dialog);
                dialog.show();
                dismiss();
            }
        });

        findViewById(R.id.botonCerrar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    /**
     * After a create or edit the wrapper re-sorts the shared list and shows this dialog again with
     * the adapter notified. Closing the editor reshows it without a refresh.
     */
    private OnReminderDone getOnReminderDoneRecycler(final OnReminderDone onReminderDone) {
        return new OnReminderDone() {
            @Override
            public void reminderCreated(final AlarmaXHabito reminder) {
                onReminderDone.reminderCreated(reminder);
                AlarmaXHabito.ordenarRemindersPorHora(reminders);
                show(true);
            }

            @Override
            public void reminderEdited(AlarmaXHabito reminder) {
                onReminderDone.reminderEdited(reminder);
                AlarmaXHabito.ordenarRemindersPorHora(reminders);
                show(true);
            }

            // No reshow here, because deletion starts from this dialog's own rows while it is
            // still open.
            @Override
            public void reminderDeleted(int idReminder) {
                onReminderDone.reminderDeleted(idReminder);
            }

            @Override
            public void onDialogNewReminderClosed() {
                show(false);
            }

            @Override
            public void onDialogNewReminderCreated(DialogNewReminder dialogNewReminder) {
                onReminderDone.onDialogNewReminderCreated(dialogNewReminder);
            }
        };
    }

    /**
     * Example: with 0 items the placeholder shows and the advice is hidden; with 1 item both are
     * hidden; with 2 to 9 the advice and new-reminder row show; at 10 or more the new-reminder row
     * and its divider are hidden, so no more reminders can be added from here.
     */
    private void measureList() {
        placeholder.setVisibility(recyclerAdapterAlarmas.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        viewAdviceMainReminder.setVisibility(recyclerAdapterAlarmas.getItemCount() <= 1 ? View.GONE : View.VISIBLE);
        dividerAdvice.setVisibility(recyclerAdapterAlarmas.getItemCount() <= 1 ? View.GONE : View.VISIBLE);
        if (recyclerAdapterAlarmas.getItemCount() > 9) {
            viewNewReminder.setVisibility(View.GONE);
            dividerNewReminder.setVisibility(View.GONE);
        } else {
            viewNewReminder.setVisibility(View.VISIBLE);
            dividerNewReminder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This skips measureList and any adapter refresh, so visibilities keep their current state;
     * show(boolean) updates them first.
     */
    @Override
    @Deprecated
    public void show() {
        super.show();
    }

    /**
     * notify is true after a create or edit, when the rows changed, and false after the editor
     * closed with the list untouched.
     */
    public void show(boolean notify) {
        if (notify) recyclerAdapterAlarmas.notifyDataSetChanged();
        measureList();
        super.show();
    }
}
