/*
 * Bottom sheet for one HabitoYDia record: a header with the category colour and icon, the date and
 * the name, then a note row, the target and current amounts, today's reminders, and edit and
 * reset-or-delete actions. onCreateView builds these in order, each reading hyd and the DAO it
 * sets just before. Two constructor flags shape the layout: listenerSettingsYAlarmas shows the
 * edit button and the reminders row, and layoutLimitada hides the note, the current amount and the
 * habit reset. Each action writes through USERDAO, tells OnNoteSetted and closes the sheet;
 * closing also closes any open note editor.
 */
package com.pritedor.now.apps.dialogs.dialogBottomSheetNota;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.editTaskActivity.ActivityEditTask;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.dialogs.dialogChangeDescription.DialogPlainText;
import com.pritedor.now.apps.dialogs.dialogChangeDescription.TextChangedListener;
import com.pritedor.now.apps.entities.AlarmaXHabito;
import com.pritedor.now.apps.entities.Categories.Categoria;
import com.pritedor.now.apps.entities.HabitoYDia;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomHourParser;

import java.util.List;

/**
 * Bottom sheet for one habit or task on one day; show(FragmentManager, HabitoYDia) must be used,
 * because every view setup reads hyd, which the plain show leaves null (the sheet then closes).
 */
public class BottomSheetDialogNota extends BottomSheetDialogFragment {
    private boolean layoutLimitada;
    private OnNoteSetted onNoteSetted;
    /**
     * Kept so that closing the sheet also closes a note editor that is still open.
     */
    private DialogPlainText dialogText;

    private boolean listenerSettingsYAlarmas;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Handles closes that do not pass through dismiss(), such as a swipe or the back key.
        if (dialogText != null)
            dialogText.dismiss();
        super.onDismiss(dialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A sheet that the system recreates, e.g. on rotation, has no record to show, so it closes.
        if (hyd == null) {
            dismiss();
            return null;
        }
        View result = inflater.inflate(R.layout.modal_bottom_dialog_nota, container, false);
        // Must be assigned before the setup calls below, because setHeader and the reset and
        // delete listeners use it.
        DAO = DATABASE.getDB(requireContext()).userDao();
        setHeader(result);
        setNota(result);
        setCantidades(result);
        setViewAlarmas(result);
        setListeners(result);
        return result;
    }

    private void setViewAlarmas(View result) {
        if (listenerSettingsYAlarmas) {
            List<AlarmaXHabito> remindersDeHoy = hyd.getHabito().getRemindersDeHoy(requireContext());
            // With no reminders today, the row shows a message in place of times, hides its title
            // and uses the no-notification icon.
            if (remindersDeHoy.size() == 0) {
                ((TextView) result.findViewById(R.id.textNextReminder)).setText(R.string.no_reminders_for_today);
                result.findViewById(R.id.textNextReminderTitle).setVisibility(View.GONE);
                ((ImageView) result.findViewById(R.id.ic_reminder)).setImageDrawable(requireContext().getDrawable(R.drawable.ic_no_notification));
            } else {
                StringBuilder remindersDeHoyStringBuilder = new StringBuilder();
                // Joins the times with a separator placed only between entries; three reminders A,
                // B and C give "A  •  B  •  C".
                for (int i = 0; i < remindersDeHoy.size(); i++) {
                    remindersDeHoyStringBuilder.append(CustomHourParser.parseHourToLocal(remindersDeHoy.get(i).getHora(), requireContext()));
                    if (i != remindersDeHoy.size() - 1)
                        remindersDeHoyStringBuilder.append("  •  ");
                }
                result.findViewById(R.id.layoutNextReminder).setVisibility(View.VISIBLE);
                ((TextView) result.findViewById(R.id.textNextReminder)).setText(remindersDeHoyStringBuilder.toString());
                ((TextView) result.findViewById(R.id.textNextReminder)).setSelected(true);
                ((ImageView) result.findViewById(R.id.ic_reminder)).setImageDrawable(requireContext().getDrawable(AlarmaXHabito.getIconAlarma(remindersDeHoy)));
            }
            result.findViewById(R.id.layoutNextReminder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tasks open the task editor with reminder editing on; habits open the details
                    // screen on fragment 3 with editingReminders set.
                    if (hyd.getHabito().isTodo()) {
                        Intent intent = new Intent(requireContext(), ActivityEditTask.class);
                        intent.putExtra("idTask", hyd.getHabito().getId());
                        intent.putExtra("reminder_editing", true);
                        requireContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(v.getContext(), ActivityHabitDetails.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("idHabito", hyd.getHabito().getId());
                        bundle.putInt("fragment", 3);
                        bundle.putBoolean("editingReminders", true);
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
                    }
                    // The sheet closes once the editor is launched.
                    dismiss();
                }
            });
        } else
            result.findViewById(R.id.layoutNextReminder).setVisibility(View.GONE);
    }

    private void setHeader(View result) {
        Categoria c = Categoria.getCategoriaDeHabito(DAO, hyd.getHabito());
        result.findViewById(R.id.viewColorHeader).setBackgroundColor(c.getColors().getColor());
        (c).setearIcon(result.findViewById(R.id.iv_icon_category));
        TextView tvTituloDialog = result.findViewById(R.id.textViewTituloDialog);
        TextView viewFrecuencia = result.findViewById(R.id.textViewFrecuenciaDialog);
        viewFrecuencia.setText(CustomDateParser.parseDateToLocal(hyd.getHabitoXDia().getFecha()));
        tvTituloDialog.setText(hyd.getHabito().getNombre());
    }

    private void setCantidades(View result) {
        // For tasks the reset row becomes a delete row, and the amount section is hidden even if
        // the habit has an amount type.
        boolean isTodo = hyd.getHabito().isTodo();
        ((TextView) result.findViewById(R.id.layout_reset)).setText(requireContext().getString(isTodo ? R.string.delete : R.string.reiniciar_valor));
        result.findViewById(R.id.layoutCantidad).setVisibility(isTodo ? View.GONE : View.VISIBLE);
        // Type 1 reads "at least", 2 "less than" and any other positive value "exactly"; for
        // example, type 1 with target 8 and unit "glasses" gives the at_least text followed
        // directly by "8 glasses", so any spacing must come from the string resource.
        if (hyd.getHabito().getTipoCantidad() > 0) {
            TextView textGoal = result.findViewById(R.id.textGoal);
            textGoal.setVisibility(View.VISIBLE);
            textGoal.setText(hyd.getHabito().getTipoCantidad() == 1 ? requireContext().getString(R.string.at_least) + hyd.getHabitoXDia().getCantidadObjetivo() + " " + hyd.getHabito().getUnidad() : hyd.getHabito().getTipoCantidad() == 2 ? requireContext().getString(R.string.less_than) + hyd.getHabitoXDia().getCantidadObjetivo() + " " + hyd.getHabito().getUnidad() : requireContext().getString(R.string.exactly) + hyd.getHabitoXDia().getCantidadObjetivo() + " " + hyd.getHabito().getUnidad());
            // The compact layout drops the current-amount row and shows the goal icon in its
            // place.
            if (!layoutLimitada) {
                TextView textCurrent = result.findViewById(R.id.textCurrent);
                String cantidadActual = hyd.getHabitoXDia().getCantidadActual() + " " + hyd.getHabito().getUnidad();
                textCurrent.setVisibility(View.VISIBLE);
                textCurrent.setText(cantidadActual);
            } else {
                result.findViewById(R.id.layoutCurrentCant).setVisibility(View.GONE);
                result.findViewById(R.id.ic_goal_icon).setVisibility(View.VISIBLE);
            }
        } else
            result.findViewById(R.id.layoutCantidad).setVisibility(View.GONE);
    }

    private void setNota(View result) {
        LinearLayout layoutNota = result.findViewById(R.id.layout_nota);
        if (hyd.getHabito().isTodo() || layoutLimitada)
            layoutNota.setVisibility(View.GONE);
        else {
            String finalNota = hyd.getHabitoXDia().getNota();
            // A null or empty note shows the add-note prompt as the text and hides the note title.
            if (finalNota == null || finalNota.isEmpty()) {
                finalNota = getString(R.string.add_nota);
                result.findViewById(R.id.titleNota).setVisibility(View.GONE);
            } else
                result.findViewById(R.id.titleNota).setVisibility(View.VISIBLE);
            TextView tvNota = result.findViewById(R.id.tvNota);
            tvNota.setText(finalNota);
            TextChangedListener tcl = new TextChangedListener() {
                @Override
                public void onTextChanged(String newText) {
                    // An empty or null text is stored as "". The record is written at once and the
                    // sheet closes; setOnNoteSetted must have been called first, because this
                    // callback is not null-checked.
                    hyd.getHabitoXDia().setNota(newText == null || newText.isEmpty() ? "" : newText);
                    DATABASE.getDB(requireContext()).userDao().updateHabitXDay(hyd.getHabitoXDia());
                    Toast.makeText(requireContext(), R.string.note_set, Toast.LENGTH_SHORT).show();
                    onNoteSetted.onNoteSetted();
                    dismiss();
                }
            };
            layoutNota.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The editor opens with the current note, which may be null, and is kept so
                    // that closing the sheet closes it.
                    dialogText = new DialogPlainText(requireContext(), requireContext().getString(R.string.add_nota), hyd.getHabitoXDia().getNota(), tcl);
                    dialogText.show();
                }
            });
        }
    }

    private USERDAO DAO;
    /**
     * Set only by show(FragmentManager, HabitoYDia); onCreateView uses a null value to close a
     * recreated sheet.
     */
    private HabitoYDia hyd;

    public BottomSheetDialogNota() {
        // Both flags false: no edit button, no reminders row, and the full layout.
        this(false, false);
    }

    public BottomSheetDialogNota(boolean listenerSettingsYAlarmas, boolean layoutLimitada) {
        this.listenerSettingsYAlarmas = listenerSettingsYAlarmas;
        this.layoutLimitada = layoutLimitada;
    }

    public void show(FragmentManager fm, HabitoYDia hyd) {
        // Must be stored before show(), because onCreateView reads it as soon as the sheet is
        // built.
        this.hyd = hyd;
        this.show(fm, "0");
    }

    public void setOnNoteSetted(OnNoteSetted onNoteSetted) {
        this.onNoteSetted = onNoteSetted;
    }

    private void setListeners(View parent) {
        View editButton = parent.findViewById(R.id.buttonEdit);
        if (listenerSettingsYAlarmas) {
            editButton.setVisibility(View.VISIBLE);
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches launch the editor and then close the sheet; habits open the
                    // details screen on fragment 3 without reminder editing.
                    if (hyd.getHabito().isTodo()) {
                        Intent intent = new Intent(requireContext(), ActivityEditTask.class);
                        intent.putExtra("idTask", hyd.getHabito().getId());
                        requireContext().startActivity(intent);
                        dismiss();
                    } else {
                        Intent intent = new Intent(requireContext(), ActivityHabitDetails.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("idHabito", hyd.getHabito().getId());
                        bundle.putInt("fragment", 3);
                        intent.putExtras(bundle);
                        requireContext().startActivity(intent);
                        dismiss();
                    }
                }
            });
        } else
            editButton.setVisibility(View.GONE);


        View.OnClickListener resetCantidades = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hyd.getHabito().isTodo()) {
                    // Deletes by the parent id, while the callback receives the item's own id;
                    // here, unlike the note save, the callback is optional.
                    DAO.deleteHabitoYPadres(hyd.getHabito().getIdPadre());
                    if (onNoteSetted != null)
                        onNoteSetted.onTaskDeleted(hyd.getHabito().getId());
                    Toast.makeText(requireContext(), R.string.toast_task_deleted, Toast.LENGTH_SHORT).show();
                } else {
                    //Se resetea la cantidad actual del registro
                    hyd.resetHXD(DAO);
                    // Writes the reset record back to the database.
                    DAO.updateHabitXDay(hyd.getHabitoXDia());
                    Toast.makeText(requireContext(), R.string.value_resetted, Toast.LENGTH_SHORT).show();
                    if (onNoteSetted != null)
                        onNoteSetted.onHabitReset();
                }
                dismiss();
            }
        };
        TextView resetText = parent.findViewById(R.id.layout_reset);
        // Only habits lose the reset row in the compact layout; tasks keep their delete action.
        if (layoutLimitada && !hyd.getHabito().isTodo())
            resetText.setVisibility(View.GONE);
        else
            resetText.setOnClickListener(resetCantidades);
        if (hyd.getHabito().isTodo())
            resetText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delete_contrast_light, 0, 0, 0);

    }

    @Override
    public void dismiss() {
        // Covers closes made in code, since these do not always reach onDismiss before the editor
        // would be left open.
        if (dialogText != null)
            dialogText.dismiss();
        super.dismiss();
    }
}
