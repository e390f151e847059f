/*
 * Converts between "HH:mm" strings and Calendar times and formats times for display. gethour turns
 * a string into a Calendar, parseHourToLocal(String) passes that Calendar to the Calendar
 * overload, and the Calendar overload picks a 12- or 24-hour layout from the device setting.
 * formatTime writes the zero-padded 24-hour form that gethour reads back. diferenciaEnMinutos
 * compares two such strings as minutes since midnight.
 */
package com.pritedor.now.apps.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class CustomHourParser {

    public static String parseHourToLocal(Calendar hh_mm, Context c) {
        //Validación de 24hs
        String hora;
        // In 12-hour mode "hh" yields 01 to 12, so the AM/PM suffix is added by hand from
        // HOUR_OF_DAY; for example 13:05 gives "01:05 PM".
        if (!DateFormat.is24HourFormat(c)) {
            hora = "";
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm", Locale.getDefault());
            hora = hora + sdf.format(hh_mm.getTime());

            int hh = hh_mm.get(Calendar.HOUR_OF_DAY);
            if (hh >= 12) {
                hora = hora + " PM";
            } else {
                hora = hora + " AM";
            }
        } else {
            hora = "";
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            hora = hora + sdf.format(hh_mm.getTime());
        }
        return hora;
    }

    public static String parseHourToLocal(String hora, Context c) {

        // gethour already returns null for null or empty input; the check below returns "" so that
        // null never reaches the Calendar overload.
        Calendar calHora = gethour(hora);
        if (hora == null || hora.isEmpty()) {
            return "";
        }
        return parseHourToLocal(calHora, c);
    }

    public static String formatTime(Calendar cal) {
        //Estas son para dar el formato hh:mm (en vez de h:m)
        String strHora = "" + cal.get(Calendar.HOUR_OF_DAY);
        String strMinuto = "" + cal.get(Calendar.MINUTE);

        //Si es de un digito, agregarle un cero a la izquierda.
        if (strHora.length() == 1) {
            strHora = "0" + strHora;
        }
        if (strMinuto.length() == 1) {
            strMinuto = "0" + strMinuto;
        }

        return strHora + ":" + strMinuto;
    }

    /***
     *  Obtener la hora de un string en formato "hh:mm"
     */
    public static Calendar gethour(String hour) {

        if (hour == null || hour.isEmpty()) {
            return null;
        }

        // Only hour and minute are replaced, so the result keeps today's date and the current
        // seconds.
        Calendar horario = Calendar.getInstance();

        String[] vecHora = hour.split(":");
        horario.set(Calendar.HOUR_OF_DAY, Integer.parseInt(vecHora[0]));
        horario.set(Calendar.MINUTE, Integer.parseInt(vecHora[1]));

        return horario;
    }

    public static String getNowString() {
        return formatTime(Calendar.getInstance());
    }


    public static int diferenciaEnMinutos(String hora1, String hora2) {

        if (hora1 == null || hora2 == null) {
            return 0;
        }

        String[] horaHabito = hora1.split(":");
        String[] horaProximoRecordatorio = hora2.split(":");

        // Each time becomes minutes since midnight, and the result is hora1 minus hora2; "10:30"
        // and "09:45" give 630 - 585 = 45, and the sign is negative when hora1 is earlier.
        int minutosTranscurridos = Integer.parseInt(horaHabito[0]) * 60 + Integer.parseInt(horaHabito[1]);
        int minutosTranscurridosProximoRecordatorio = Integer.parseInt(horaProximoRecordatorio[0]) * 60 + Integer.parseInt(horaProximoRecordatorio[1]);

        int diferenciaEnMinutos = minutosTranscurridos - minutosTranscurridosProximoRecordatorio;

        return diferenciaEnMinutos;
    }
}
