/*
 * A bottom sheet showing one habit or task on one day: a tinted header with name and date, its
 * note, its current and target amounts, today's reminders, and actions. The record arrives through
 * show(FragmentManager, HabitoYDia), which must be called before the fragment creates its view.
 * The constructor flag decides whether the edit button and the reminder row appear. Edits go
 * straight to the database through USERDAO, after which the sheet notifies its OnNoteSetted
 * callback and closes.
 */
package com.pritedor.now.apps.util.dialogBottomSheetNota;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.editTaskActivity.ActivityEditTask;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomHourParser;
import com.pritedor.now.apps.util.dialogChangeDescription.DialogPlainText;
import com.pritedor.now.apps.util.dialogChangeDescription.TextChangedListener;

import java.util.List;

public class BottomSheetDialogNota extends BottomSheetDialogFragment {


    /**
     * Text-entry dialog opened by tapping the note, kept so that both dismiss paths can close it
     * along with the sheet.
     */
    private DialogPlainText dialogText;
    private HabitoYDia hyd;
    private OnNoteSetted onNoteSetted;
    /**
     * Set in onCreateView and used by the reset action, so it is only valid once the view exists.
     */
    private USERDAO DAO;
    /**
     * Controls both the edit button and the reminder row. It is false when the no-argument
     * constructor is used.
     */
    private boolean listenerSettingsYAlarmas;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Also covers closings that do not pass through the overridden dismiss, such as cancelling
        // the sheet.
        if (dialogText != null) dialogText.dismiss();
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A sheet that the system recreates, e.g. on rotation, has no record to show, so it closes.
        if (hyd == null) {
            dismiss();
            return null;
        }
        View v = inflater.inflate(R.layout.modal_bottom_dialog_nota, container, false);
        // Fetched here so that the reset action built in setListeners has a DAO to work with.
        DAO = DATABASE.getDB(requireContext()).userDao();
        setHeader(v);
        setNota(v);
        setCantidades(v);
        setViewAlarmas(v);
        setListeners(v);
        return v;
    }

    private void setViewAlarmas(View v) {
        if (listenerSettingsYAlarmas) {
            List<AlarmaXHabito> alarmas = hyd.getHabito().getRemindersDeHoy(requireContext());

            // When there are no reminders, the row still gets its click handler but shows the
            // no-reminders message and the ic_no_notification icon.
            if (alarmas.size() == 0) {
                TextView nextReminder = v.findViewById(R.id.textNextReminder);
                nextReminder.setText(R.string.no_reminders_for_today);
                v.findViewById(R.id.textNextReminderTitle).setVisibility(View.GONE);
                ((ImageView)v.findViewById(R.id.ic_reminder)).setImageDrawable(requireContext().getDrawable(R.drawable.ic_no_notification));
            } else {
                StringBuilder alarmasString = new StringBuilder();
                // Times are joined with a spaced bullet and no trailing separator, so two
                // reminders read "time1  •  time2".
                for (int i = 0 ; i < alarmas.size() ; i++) {
                    alarmasString.append(CustomHourParser.parseHourToLocal(alarmas.get(i).getHora(), requireContext()));
                    if (i != alarmas.size() - 1) alarmasString.append("  \u2022  ");
                }
                v.findViewById(R.id.layoutNextReminder).setVisibility(View.VISIBLE);
                TextView nextReminder = v.findViewById(R.id.textNextReminder);
                nextReminder.setText(alarmasString.toString());
                // Selecting the view is what lets a marquee ellipsize scroll, if the layout uses
                // one for long lists.
                nextReminder.setSelected(true);
                ((ImageView)v.findViewById(R.id.ic_reminder)).setImageDrawable(requireContext().getDrawable(AlarmaXHabito.getIconAlarma(alarmas)));
            }

            v.findViewById(R.id.layoutNextReminder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tasks open the task editor with reminder editing on, and habits open their
                    // details screen on fragment 3 with reminder editing on. The sheet closes
                    // either way.
                    if (hyd.getHabito().isTodo()) {
                        Intent goEditTask = new Intent(requireContext(), ActivityEditTask.class);
                        goEditTask.putExtra("idTask", hyd.getHabito().getId());
                        goEditTask.putExtra("reminder_editing", true);
                        requireContext().startActivity(goEditTask);
                    } else {
                        Intent intent = new Intent(v.getContext(), ActivityHabitDetails.class);
                        Bundle b = new Bundle();
                        b.putInt("idHabito", hyd.getHabito().getId());
                        b.putInt("fragment", 3);
                        b.putBoolean("editingReminders", true);
                        intent.putExtras(b);
                        v.getContext().startActivity(intent);
                    }
                    dismiss();
                }
            });
        } else {
            v.findViewById(R.id.layoutNextReminder).setVisibility(View.GONE);
        }
    }


    private void setHeader(@NonNull View v) {
        LinearLayout ll = v.findViewById(R.id.ll_modal_title);
        // The header background and the category icon are both tinted with the category's colour.
        // A drawable that fails to load simply skips that step.
        Drawable d = AppCompatResources.getDrawable(requireContext(), R.drawable.ambient_corners_top_bottomsheet);
        int color = Categorias.getColor(hyd.getHabito().getCategoria());
        if (d != null) {
            DrawableCompat.setTint(DrawableCompat.wrap(d), color);
            ll.setBackground(d);
        }
        Drawable d2 = AppCompatResources.getDrawable(requireContext(), Categorias.getSvgIcon(hyd.getHabito().getCategoria()));
        if (d2 != null) {
            d2 = DrawableCompat.wrap(d2);
            DrawableCompat.setTint(d2, color);
            ((ImageView)v.findViewById(R.id.iv_icon_category)).setImageDrawable(d2);
        }
        TextView tittle = v.findViewById(R.id.textViewTituloDialog);
        TextView frecuencia = v.findViewById(R.id.textViewFrecuenciaDialog);

        // The subtitle shows the record's day, formatted for the locale.
        frecuencia.setText(CustomDateParser.parseDateToLocal(hyd.getHabitoXDia().getFecha()));
        tittle.setText(hyd.getHabito().getNombre());
    }

    private void setCantidades(View v) {
        TextView goal = v.findViewById(R.id.textGoal);
        TextView current = v.findViewById(R.id.textCurrent);

        boolean isTask = hyd.getHabito().isTodo();

        ((TextView)v.findViewById(R.id.layout_reset)).setText(isTask ? requireContext().getString(R.string.delete) : requireContext().getString(R.string.reiniciar_valor));

        v.findViewById(R.id.layoutCantidad).setVisibility(isTask ?  View.GONE : View.VISIBLE);

        // Only types above CANT_SI_NO have amounts, so yes/no habits hide the whole amount block.
        if (hyd.getHabito().getTipoCantidad() > Habito.CANT_SI_NO) {
            String actual = hyd.getHabitoXDia().getCantidadActual() + " " + hyd.getHabito().getUnidad();
            current.setVisibility(View.VISIBLE);
            goal.setVisibility(View.VISIBLE);
            String objetivo;


            // The goal line is a localised prefix plus the target and unit; an at-least goal of 5
            // with unit km reads as the at_least text followed by "5 km". Any type other than
            // at-least or less-than is shown as exactly.
            if (hyd.getHabito().getTipoCantidad() == Habito.CANT_AT_LEAST) {
                objetivo =  requireContext().getString(R.string.at_least)
                        + hyd.getHabitoXDia().getCantidadObjetivo() + " "
                        + hyd.getHabito().getUnidad();
            } else if (hyd.getHabito().getTipoCantidad() == Habito.CANT_LESS_THAN) {
                objetivo = requireContext().getString(R.string.less_than)
                        + hyd.getHabitoXDia().getCantidadObjetivo() + " "
                        + hyd.getHabito().getUnidad();
            }else {
                objetivo =  requireContext().getString(R.string.exactly)
                        + hyd.getHabitoXDia().getCantidadObjetivo() + " "
                        + hyd.getHabito().getUnidad();
            }

            current.setText(actual);
            goal.setText(objetivo);
        } else {
            v.findViewById(R.id.layoutCantidad).setVisibility(View.GONE);
        }
    }

    private void setNota(View v) {
        LinearLayout layout = v.findViewById(R.id.layout_nota);
        // Tasks carry no note, so the note block is hidden and no click handler is set.
        if (hyd.getHabito().isTodo()) {
           layout.setVisibility(View.GONE);
        } else {
            String nota = hyd.getHabitoXDia().getNota();
            // An empty note shows the add-note prompt in place of the text and hides the note
            // title.
            if (nota == null || nota.isEmpty()) {
                nota = getString(R.string.add_nota);
                v.findViewById(R.id.titleNota).setVisibility(View.GONE);
            } else {
                v.findViewById(R.id.titleNota).setVisibility(View.VISIBLE);
            }

            ((TextView)v.findViewById(R.id.tvNota)).setText(nota);

            final TextChangedListener textChangedListener = new TextChangedListener() {
                @Override
                public void onTextChanged(String result) {
                    // Null or empty input is stored as "", so the record never keeps a null after
                    // an edit.
                    hyd.getHabitoXDia().setNota(result == null || result.isEmpty() ? "" : result);
                    DATABASE.getDB(requireContext()).userDao().updateHabitXDay(hyd.getHabitoXDia());
                    Toast.makeText(requireContext(), R.string.note_set, Toast.LENGTH_SHORT).show();
                    // setOnNoteSetted must have been called before a note is saved, because the
                    // callback is invoked here without a check.
                    onNoteSetted.onNoteSetted();
                    dismiss();
                }
            };

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is prefilled with the stored note, which can be null before one
                    // has been set.
                    dialogText = new DialogPlainText(requireContext(), requireContext().getString(R.string.add_nota), hyd.getHabitoXDia().getNota() ,textChangedListener );
                    dialogText.show();
                }
            });
        }
    }

    /**
     * Fragments are recreated through this no-argument constructor, which yields a sheet with the
     * flag off and no record; onCreateView then closes it.
     */
    public BottomSheetDialogNota() {
        this(false);
    }

    public BottomSheetDialogNota(boolean listenerSettingsYAlarmas) {
        this.listenerSettingsYAlarmas = listenerSettingsYAlarmas ;
    }

    /**
     * Stores the record before showing, since onCreateView reads it. The fragment tag is "0".
     */
    public void show(@NonNull FragmentManager fragmentManager, HabitoYDia hyd ) {
        this.hyd = hyd;
        show(fragmentManager, "0");
    }

    public void setOnNoteSetted(OnNoteSetted onNoteSetted) {
        this.onNoteSetted = onNoteSetted;
    }

    private void setListeners(View v) {
        View settings = v.findViewById(R.id.buttonEdit);
        if (listenerSettingsYAlarmas) {
            settings.setVisibility(View.VISIBLE);
            settings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tasks open the task editor, and habits open their details screen on fragment
                    // 3 without reminder editing.
                    if (hyd.getHabito().isTodo()) {
                        Intent i  = new Intent(requireContext(), ActivityEditTask.class);
                        i.putExtra("idTask", hyd.getHabito().getId());
                        requireContext().startActivity(i);
                        dismiss();
                    } else {
                        Intent intent = new Intent(requireContext(), ActivityHabitDetails.class);
                        Bundle b = new Bundle();
                        b.putInt("idHabito", hyd.getHabito().getId());
                        b.putInt("fragment", 3);
                        intent.putExtras(b);
                        requireContext().startActivity(intent);
                        dismiss();
                    }
                }
            });
        } else {
            settings.setVisibility(View.GONE);
        }

        View.OnClickListener resetClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hyd.getHabito().isTodo()) {
                    // Deletes by parent id, so the task goes together with its parent records, and
                    // then reports the task's own id.
                    DAO.deleteHabitoYPadres(hyd.getHabito().getIdPadre());
                    if (onNoteSetted != null) onNoteSetted.onTaskDeleted(hyd.getHabito().getId());
                    Toast.makeText(requireContext(), R.string.toast_task_deleted, Toast.LENGTH_SHORT).show();
                } else {
                    // The day record is reset through resetHXD and then written back with
                    // updateHabitXDay.
                    hyd.resetHXD(DAO);
                    DAO.updateHabitXDay(hyd.getHabitoXDia());
                    Toast.makeText(requireContext(), R.string.value_resetted, Toast.LENGTH_SHORT).show();
                    if (onNoteSetted != null) onNoteSetted.onHabitReset();
                }
                dismiss();
            }
        };
        final TextView reset = v.findViewById(R.id.layout_reset);
        reset.setOnClickListener(resetClick);

        // Tasks get a delete icon at the start of the reset label, while habits keep the layout's
        // icon.
        if (hyd.getHabito().isTodo()) reset.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delete_contrast_light, 0,0,0);
    }

    @Override
    public void dismiss() {
        // Closes the note dialog first so it is not left on screen after the sheet goes.
        if (dialogText != null)  {
            dialogText.dismiss();
        }
        super.dismiss();
    }
}
