/*
 * Stores one reminder row tied to a Habito, keyed by the habit id plus an alarm id that is also
 * unique by itself, and deleting or re-keying the habit cascades to its reminders. The time is
 * kept in hora as a string that CustomHourParser converts to and from Calendar. The weekdays are
 * kept in dias as space-separated Calendar.DAY_OF_WEEK numbers, which getDiasSemanaInt,
 * isForToday, isEveryday and the label builder all parse. Static helpers pick the next time still
 * ahead of now by comparing hora strings with the current time formatted by the same parser. They
 * also map the count and highest tipoAlarma of a habit's reminders to an icon resource, from DAO
 * queries or from a given list.
 */
package com.pritedor.now.apps.Entities;

import android.content.Context;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomHourParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Entity(
		foreignKeys = @ForeignKey(
				 entity = Habito.class,
				 parentColumns = "id",
				 childColumns = "idHabito",
				 onDelete = ForeignKey.CASCADE,
				 onUpdate = ForeignKey.CASCADE),
		indices = @Index(value = "idAlarma",unique = true),
		primaryKeys = {"idHabito","idAlarma"}
)
public class AlarmaXHabito{

	// Default for idHabito, so a reminder not yet attached to a habit carries -1 rather than 0.
	public static final int NO_REMINDERS=-1;
	// Se devuelve cuando no hay un próximo reminder
	public final static String NO_REMINDERS_TO_SHOW="com.habitnow.no.reminders";

	@ColumnInfo
	private int idHabito=NO_REMINDERS;

	@ColumnInfo
	private int idAlarma;

	@ColumnInfo
	private String hora;

	@ColumnInfo
	private String horaFin="";

	// All seven weekday numbers, so a new reminder counts as every day for isEveryday and the day
	// label.
	@ColumnInfo
	private String dias="1 2 3 4 5 6 7";

	// The icon helpers take the highest value of this field among a habit's reminders.
	@ColumnInfo
	private int tipoAlarma=1;

	@ColumnInfo
	private boolean sonar=true;

	@ColumnInfo
	private boolean vibrar =true;

	@ColumnInfo
	private int repetir = 0;

	@ColumnInfo
	private boolean sonarSiempre= true;

	@ColumnInfo
	private String mensajeAlarma;

	public int getIdHabito() {
		return idHabito;
	}

	public void setIdHabito(int idHabito) {
		this.idHabito = idHabito;
	}

	// Takes one more than the highest id already stored, so each reminder must be inserted before
	// the next one calls this, or both get the same id and the unique index on idAlarma rejects
	// the second.
	public void setIdAlarma(USERDAO userDAO) {
		this.idAlarma = userDAO.getMaxIdAlarmaRegistrado()+1;
	}

	@Deprecated
	public void setIdAlarma(int id) {
		this.idAlarma = id;
	}

	public int getIdAlarma() {
		return idAlarma;
	}

	public String getHora() {
		return hora;
	}

	// Returns an empty string for a null or empty hora instead of passing it to the parser.
	public String getHoraLocal(Context context) {
		if (hora!=null && !hora.isEmpty()) {
			return CustomHourParser.parseHourToLocal(hora,context);
		}else {
			return "";
		}
	}

	public Calendar getHoraCalendar() {
		if (!hora.isEmpty()) {
			return CustomHourParser.gethour(hora);
		} else {
			return CustomHourParser.gethour(hora);
		}
	}

	public void setHora(String hora) {
		this.hora = hora;
	}

	// Stores the text from CustomHourParser.formatTime, the same form getNextReminder compares
	// against.
	public void setHora(Calendar hora) {
		this.hora = CustomHourParser.formatTime(hora);
	}

	/**
	 * Get the alarm type.
	 *
	 * @return Returns type.
	 */
	public int getTipoAlarma() {
		return tipoAlarma;
	}

	/**
	 * Set the alarm type.
	 *
	 * @param type
	 *            The type to set.
	 */
	public void setTipoAlarma(int type) {
		this.tipoAlarma = type;
	}


	/**
	 * Get the repeating days of the alarm.
	 *
	 * @return Returns dias.
	 */
	public String getDias() {
		return dias;
	}
	/**
	 * Set the repeating days of the alarm.
	 *
	 * @param dias
	 *            The dias to set.
	 */
	public void setDias(String dias) {
		this.dias = dias;
	}

	public boolean isSonar() {
		return sonar;
	}

	public void setSonar(boolean sound) {
		this.sonar = sound;
	}

	public boolean isVibrar() {
		return vibrar;
	}

	public void setVibrar(boolean vibrate) {
		this.vibrar = vibrate;
	}

	public boolean isSonarSiempre() {
		return sonarSiempre;
	}

	public void setSonarSiempre(boolean soundAlways) {
		this.sonarSiempre = soundAlways;
	}

	public String getMensajeAlarma() {
		return mensajeAlarma;
	}

	public void setMensajeAlarma(String mensajeAlarma) {
		this.mensajeAlarma = mensajeAlarma;
	}

	// Splits on single spaces, so "2 4 6" gives {2, 4, 6}; null or empty gives an empty array, and
	// a doubled space produces an empty token that makes parseInt throw NumberFormatException.
	public int[] getDiasSemanaInt() {
		if (dias == null || dias.equals("")) {
			return new int[0];
		} else {
			String[] sDias = dias.split(" ");
			int[] cDias = new int[sDias.length];
			for(int i=0;i<sDias.length;i++){
				cDias[i]=Integer.parseInt(sDias[i]);
			}
			return cDias;
		}
	}
	public int getRepetir() {
		return repetir;
	}

	public void setRepetir(int repetir) {
		this.repetir = repetir;
	}

	// Seven entries mean every day, shown as a single "always enabled" label. Otherwise it builds
	// a list of three-letter capitalised day names joined by " - ". An empty dias gives an empty
	// string.
	public String getDiasSemanaString(Context context) {

		Calendar cal=Calendar.getInstance();
		StringBuilder sb=new StringBuilder();

		String[] day=dias.isEmpty()? new String[0] : dias.split(" ");
		if(day.length==7){
			return context.getResources().getString(R.string.always_enabled);
		}else{

			for(int i=0; i<day.length; i++){
				// Days are Calendar.DAY_OF_WEEK values, so the stored numbers must stay in that 1
				// to 7 range.
				cal.set(Calendar.DAY_OF_WEEK, Integer.parseInt(day[i]));
				// In Spanish, for example, "miércoles" is cut to "mié" and then shown as "Mié".
				String date=cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()).substring(0,3);
				sb.append(date.substring(0, 1).toUpperCase() + date.substring(1));
				if(i<day.length-1){
					sb.append(" - ");
				}
			}
			return sb.toString();
		}
	}

	public String getHoraFin() {
		return horaFin;
	}

	public void setHoraFin(String horaFin) {
		this.horaFin = horaFin;
	}

	public void setIdTemporalAlarma(int idAlarma) {
		this.idAlarma=idAlarma;
	}
	// Counts entries rather than distinct days, so any seven-entry list qualifies.
	public boolean isEveryday() {
		return this.getDiasSemanaInt().length==7;
	}

	// Sorts in place into ascending hora string order with n² comparisons; for every pair it swaps
	// when item i is earlier than item j. With ["09:00", "07:00"], i=0, j=1 does nothing, and i=1,
	// j=0 swaps to give ["07:00", "09:00"].
	public static void ordenarRemindersPorHora(ArrayList<AlarmaXHabito> reminders) {
		for (int i = 0; i< reminders.size(); i++){
			for (int j = 0; j< reminders.size(); j++){
				if (i!=j) {
					String horai = reminders.get(i).getHora();
					String horaj = reminders.get(j).getHora();
					if (horai.compareTo(horaj)<0){
						Collections.swap(reminders,i,j);
					}
				}
			}
		}
	}

	// Ignores the time and only checks whether today's DAY_OF_WEEK appears in dias.
	public boolean isForToday() {
		int[] dias = this.getDiasSemanaInt();
		int todayWeekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		for (int dia : dias) {
			if (todayWeekDay == dia) {
				return true;
			}
		}
		return false;
	}

	// Ignores weekdays and returns the earliest hora strictly after now. If now compares as
	// "10:00" and the reminders hold "08:00", "12:00" and "11:00", it returns "11:00". A reminder
	// equal to now is skipped, and with none ahead it returns NO_REMINDERS_TO_SHOW.
	public static String getNextReminder(List<AlarmaXHabito> reminders) {
		String hora = "";
		boolean noHayProximo = true;
		String horaActual = CustomHourParser.formatTime(Calendar.getInstance());
		for (AlarmaXHabito reminder:reminders
		) {
			if (reminder.getHora().compareToIgnoreCase(horaActual) > 0) {
				// An empty hora means nothing has been chosen yet, so the first later reminder is
				// always taken.
				if (hora.equals("") || reminder.getHora().compareToIgnoreCase(hora) < 0) {
					hora = reminder.getHora();
					noHayProximo = false;
				}
			}
		}
		if (noHayProximo) {
			hora = NO_REMINDERS_TO_SHOW;
		}
		return hora;
	}

	// Same search as getNextReminder but limited to reminders scheduled for today's weekday, and
	// it returns the reminder itself or null.
	public static AlarmaXHabito getNextReminderHoy(List<AlarmaXHabito> reminders) {
		String hora = "";
		boolean noHayProximo = true;
		String horaActual = CustomHourParser.formatTime(Calendar.getInstance());
		AlarmaXHabito nextReminder = null;
		for (AlarmaXHabito reminder:reminders
		) {
			if (reminder.isForToday()) {
				if (reminder.getHora().compareToIgnoreCase(horaActual) > 0) {
					if (hora.equals("") || reminder.getHora().compareToIgnoreCase(hora) < 0) {
						noHayProximo = false;
						nextReminder = reminder;
						hora = reminder.getHora();
					}
				}
			}
		}
		if (noHayProximo) {
			return null;
		} else {
			return nextReminder;
		}
	}

	// Tipos de alarma: 2 = alarma, 1 = recordatorio
	public static int getIconAlarmaDelDia(Habito habito, Context context, int weekDay) {
		// Both queries are limited to the given weekday; cantidad decides single or multiple icon
		// and max decides alarm or reminder style.
		int cantidad = DATABASE.getDB(context).userDao().getCantidadRemindersDia(habito.getId(),weekDay);
		int max = DATABASE.getDB(context).userDao().getMaxTipoReminderDia(habito.getId(),weekDay);
		if (cantidad==0) {
			return -1;
		} else if (max == 2){
			return (cantidad>1)? R.drawable.ic_multiple_alarms:R.drawable.ic_alarm_24px;
		} else if (max == 1){
			return (cantidad>1)? R.drawable.ic_multiple_reminder:R.drawable.ic_bell_ring;
		} else {
			// Unlike getIconAlarma, any other type gives 0 here rather than a drawable, and -1
			// means no reminders, so callers must check both before using the result as a
			// resource.
			return 0;
		}
	}

	// Same mapping across all days of the habit, with ic_no_notification for unknown types.
	public static int getIconAlarma(Habito habito, Context context) {
		int cantidad = DATABASE.getDB(context).userDao().getCantidadReminders(habito.getId());
		int max = DATABASE.getDB(context).userDao().getMaxTipoReminder(habito.getId());
		if (cantidad==0) {
			return -1;
		} else if (max == 2){
			return (cantidad>1)? R.drawable.ic_multiple_alarms:R.drawable.ic_alarm_24px;
		} else if (max == 1){
			return (cantidad>1)? R.drawable.ic_multiple_reminder:R.drawable.ic_bell_ring;
		} else {
			return R.drawable.ic_no_notification;
		}
	}

	// Computes the same result from an in-memory list without touching the database; since max
	// starts at 0, lists with only types at or below 0 get ic_no_notification.
	public static int getIconAlarma(List<AlarmaXHabito> reminders) {
		int max = 0;
		int cantidad = reminders.size();
		if (cantidad==0) {
			return -1;
		} else {
			for (AlarmaXHabito reminder:reminders
			) {
				if(reminder.tipoAlarma>max){
					max = reminder.tipoAlarma;
				}
			}
			if (max == 2){
				return (cantidad>1)? R.drawable.ic_multiple_alarms:R.drawable.ic_alarm_24px;
			} else if (max == 1){
				return (cantidad>1)? R.drawable.ic_multiple_reminder:R.drawable.ic_bell_ring;
			} else {
				return R.drawable.ic_no_notification;
			}
		}
	}
}
