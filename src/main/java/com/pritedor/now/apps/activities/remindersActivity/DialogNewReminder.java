/*
 * Edits one reminder for a habit. The constructor sets the layout, finds the views and fills them
 * from the given reminder, or with defaults when there is none. guardar turns the checked days
 * into a space-separated list and refuses an empty one. It also refuses a time already used by
 * another reminder in the list. It then writes hour, type and days into the AlarmaXHabito,
 * dismisses the dialog and only then calls the callback. dismiss also closes any time picker still
 * open.
 */
package com.pritedor.now.apps.activities.remindersActivity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomHourParser;
import com.pritedor.now.apps.util.CustomWindowManager;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Editor de un recordatorio: hora, tipo (sin aviso, notificacion o alarma) y dias de la semana.
 * Sin reminder crea uno nuevo y lo entrega en reminderCreated; con reminder lo modifica en el
 * lugar y lo entrega en reminderEdited. Cancelar avisa con onDialogNewReminderClosed.
 */
public class DialogNewReminder extends Dialog {

    /**
     * The habit's reminders. Here they are only read, to find a time that is already taken.
     */
    private final ArrayList<AlarmaXHabito> reminders;
    /**
     * null when a new reminder is being made; otherwise this object is changed directly.
     */
    private final AlarmaXHabito reminder;
    private final OnReminderDone onReminderDone;

    /**
     * The chosen time; only its hour and minute are set or read.
     */
    private final Calendar hora;
    private final Button buttonHora;
    private final RadioGroup rgTipo;
    /**
     * Posicion i = Calendar.DAY_OF_WEEK i+1 (domingo primero), como guarda AlarmaXHabito.dias.
     */
    private final CheckBox[] checkDias = new CheckBox[7];
    /**
     * Kept so dismiss can close a picker that is still showing.
     */
    private TimePickerDialog timePickerDialog;

    public DialogNewReminder(@NonNull Context context, ArrayList<AlarmaXHabito> reminders, OnReminderDone onReminderDone) {
        // The creating form: the reminder is null, so guardar makes a new AlarmaXHabito.
        this(context, reminders, null, onReminderDone);
    }

    public DialogNewReminder(@NonNull Context context, ArrayList<AlarmaXHabito> reminders, AlarmaXHabito reminder, final OnReminderDone onReminderDone) {
        super(context);
        // Must run before the findViewById calls below, which look up views from the
        // dialog_new_reminder layout.
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_new_reminder);

        this.reminders = reminders;
        this.reminder = reminder;
        this.onReminderDone = onReminderDone;

        buttonHora = findViewById(R.id.buttonHoraReminder);
        rgTipo = findViewById(R.id.rgTipoReminder);
        // The ids are listed from Sunday to Saturday, so index i matches the day number i+1.
        int[] ids = {R.id.checkReminderDomingo, R.id.checkReminderLunes, R.id.checkReminderMartes,
                R.id.checkReminderMiercoles, R.id.checkReminderJueves, R.id.checkReminderViernes, R.id.checkReminderSabado};
        for (int i = 0; i < 7; i++)
            checkDias[i] = findViewById(ids[i]);

        //valores iniciales: los del recordatorio editado, o la hora actual, notificacion y todos los dias
        int tipo = 1;
        // Defaults are used when creating: notification type (1), all seven days and the current
        // time.
        int[] dias = {1, 2, 3, 4, 5, 6, 7};
        hora = Calendar.getInstance();
        if (reminder != null) {
            // A reminder with no saved time keeps the current time.
            if (reminder.getHora() != null && !reminder.getHora().isEmpty())
                hora.setTime(reminder.getHoraCalendar().getTime());
            tipo = reminder.getTipoAlarma();
            dias = reminder.getDiasSemanaInt();
            ((TextView) findViewById(R.id.tvTituloReminder)).setText(R.string.edit_reminder);
        }
        // Type codes: 0 is silent and 2 is alarm; every other value shows as notification.
        rgTipo.check(tipo == 0 ? R.id.radioReminderSilent : tipo == 2 ? R.id.radioReminderAlarm : R.id.radioReminderNotification);
        // Example: days {2, 4} check checkDias[1] and checkDias[3], which are Monday and
        // Wednesday. Values outside 1–7 are skipped.
        for (int dia : dias)
            if (dia >= 1 && dia <= 7) checkDias[dia - 1].setChecked(true);
        buttonHora.setText(CustomHourParser.parseHourToLocal(hora, context));

        buttonHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current hora and uses 12 or 24 hours to match the device
                // setting.
                timePickerDialog = new TimePickerDialog(getContext(), timeSetListener,
                        hora.get(Calendar.HOUR_OF_DAY), hora.get(Calendar.MINUTE),
                        android.text.format.DateFormat.is24HourFormat(getContext()));
                timePickerDialog.show();
            }
        });

        // Saving may leave the dialog open when guardar shows a toast.
        findViewById(R.id.buttonGuardarReminder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guardar();
            }
        });

        findViewById(R.id.buttonCancelarReminder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel(), not dismiss(), so the cancel listener below tells the caller that the
                // dialog closed.
                cancel();
            }
        });

        // Solo al cancelar (boton, atras o tocar fuera) se vuelve a la lista sin cambios; un
        // dismiss desde fuera, como en onPause, no la reabre.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onReminderDone.onDialogNewReminderClosed();
            }
        });
    }

    private final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            // Only the hour and minute change; the button shows the new time in the local format.
            hora.set(Calendar.HOUR_OF_DAY, hourOfDay);
            hora.set(Calendar.MINUTE, minute);
            buttonHora.setText(CustomHourParser.parseHourToLocal(hora, getContext()));
        }
    };

    private void guardar() {
        // Checked days are joined by spaces in ascending order. Example: Sunday, Tuesday and
        // Saturday give "1 3 7".
        StringBuilder dias = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (checkDias[i].isChecked()) {
                if (dias.length() > 0) dias.append(" ");
                dias.append(i + 1);
            }
        }
        // No day checked: a toast shows and the dialog stays open.
        if (dias.length() == 0) {
            Toast.makeText(getContext(), getContext().getString(R.string.toast_select_one_day), Toast.LENGTH_SHORT).show();
            return;
        }

        //no se repite una hora que ya tiene otro recordatorio del mismo habito
        String strHora = CustomHourParser.formatTime(hora);
        // The check uses identity, so the reminder being edited does not clash with its own saved
        // time.
        for (AlarmaXHabito otro : reminders) {
            if (otro != reminder && strHora.equals(otro.getHora())) {
                Toast.makeText(getContext(), getContext().getString(R.string.toast_reminder_exists), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The reverse of the mapping in the constructor; a missing selection becomes notification
        // (1).
        int checked = rgTipo.getCheckedRadioButtonId();
        int tipo = checked == R.id.radioReminderSilent ? 0 : checked == R.id.radioReminderAlarm ? 2 : 1;

        // When editing, the given reminder is changed directly, so the caller's list already holds
        // the new values.
        AlarmaXHabito alarma = (reminder != null) ? reminder : new AlarmaXHabito();
        alarma.setHora(hora);
        alarma.setTipoAlarma(tipo);
        alarma.setDias(dias.toString());
        // dismiss, not cancel, so onDialogNewReminderClosed is not called along with
        // reminderCreated or reminderEdited.
        dismiss();
        if (reminder != null)
            onReminderDone.reminderEdited(alarma);
        else
            onReminderDone.reminderCreated(alarma);
    }

    @Override
    public void dismiss() {
        // The time picker is a separate dialog, so it is closed along with this one.
        if (timePickerDialog != null)
            timePickerDialog.dismiss();
        super.dismiss();
    }
}
