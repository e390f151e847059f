package com.pritedor.now.apps.util;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.HabitoXDia;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public abstract class CustomDateParser {

    public static final int FECHA1_ANTERIOR_A_FECHA2 = -1;
    public static final int FECHA1_IGUAL_FECHA2 = 0;
    public static final int FECHA1_POSTERIOR_A_FECHA2 = 1;


    /***
     *  Obtener el string de un calendario corregido, con el formato "AAAA MM DD"
     */
    public static String dateToString(Calendar calendarioFecha) {

        // Months are stored 0-based and unpadded, e.g. 5 March 2024 becomes "2024 2 5", so string
        // order is not date order.
        String fecha = "" + calendarioFecha.get(Calendar.YEAR);
        fecha = fecha + " " + calendarioFecha.get(Calendar.MONTH);
        fecha = fecha + " " + calendarioFecha.get(Calendar.DAY_OF_MONTH);

        return fecha;
    }

    /***
     * Pasar el string de tipo "AAAA MM DD" a un estructura calendar
     */
    public static Calendar stringToDate(String fecha) {

        // Null or empty input falls back to 1 January 1980 at the current time of day rather than
        // failing.
        if (fecha == null || fecha.isEmpty()) {
            Calendar calendarioFecha = Calendar.getInstance();
            //Fecha por defecto: 1 de enero de 1980
            calendarioFecha.set(1980, Calendar.JANUARY, 1);
            return calendarioFecha;

        }

        Calendar calendarioFecha = Calendar.getInstance();
        //Poner el seteo de un numero minimo de dias en la primer semana
        calendarioFecha.setMinimalDaysInFirstWeek(0);

        String[] vecFecha = fecha.split(" ");

        // Each part is parsed back unchanged, so the month must stay 0-based as written by
        // dateToString; fewer than three parts throw.
        calendarioFecha.set(Integer.parseInt(vecFecha[0]), Integer.parseInt(vecFecha[1]), Integer.parseInt(vecFecha[2]));

        return calendarioFecha;
    }


    /**
     * Walks backwards from the given day, so index 0 is that day and index 6 is six days earlier;
     * the caller's calendar is moved back seven days.
     */
    public static DatosUltimaSemana getDatosUltimaSemana(Calendar fecha) {

        //Poner el seteo de un numero minimo de dias en la primer semana
        fecha.setMinimalDaysInFirstWeek(0);


        String[] displayNames = new String[7];
        String[] ultimaSemana = new String[7];
        int[] displayNumbers = new int[7];

        for (int i = 0; i < 7; i++) {
            // Takes the first three letters of the long day name, so a locale with shorter names
            // would throw here.
            displayNames[i] = fecha.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                    .substring(0, 3).toUpperCase();
            ultimaSemana[i] = dateToString(fecha);

            displayNumbers[i] = fecha.get(Calendar.DAY_OF_MONTH);
            fecha.add(Calendar.DAY_OF_MONTH, -1);
        }

        return new DatosUltimaSemana(ultimaSemana, displayNames, displayNumbers);
    }


    public static String parseDateToLocal(Calendar c) {

        c.setMinimalDaysInFirstWeek(0);
        DateFormat sdf = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        return sdf.format(c.getTime());
    }

    public static String parseDateToLocalLong(Calendar c) {

        c.setMinimalDaysInFirstWeek(0);
        DateFormat sdf = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        String strFecha = sdf.format(c.getTime());
        //Poner en mayuscula la primera letra
        return strFecha.substring(0, 1).toUpperCase() + strFecha.substring(1);
    }

    public static String parseDayLong(Calendar fecha) {

        fecha.setMinimalDaysInFirstWeek(0);
        String day_of_week_name = fecha.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        //Poner en mayuscula la primera letra
        return day_of_week_name.substring(0, 1).toUpperCase() + day_of_week_name.substring(1);
    }

    public static String parseDateToLocal(String date) {
        return parseDateToLocal(stringToDate(date));
    }


    //Obtener la diferencia en días entre 2 calendarios o fechas, contando ambos extremos
    public static int calcularDiferenciaEnDias(Calendar c1, Calendar c2) {

        GregorianCalendar auxC = new GregorianCalendar();
        int anioInicial = c1.get(Calendar.YEAR);
        int anioFinal = c2.get(Calendar.YEAR);
        int diferenciaEnAnios = anioFinal - anioInicial;
        int diasTranscurridos = 1; //Arrancar con un día ya que las diferencia de días entre dos fechas también es un día (cuento de barriles)

        //Si son del mismo año
        if (diferenciaEnAnios == 0) {

            int diaAnioActual = c1.get(Calendar.DAY_OF_YEAR);
            int diaAnioFinal = c2.get(Calendar.DAY_OF_YEAR);
            // An earlier c2 in the same year gives zero or a negative count.
            diasTranscurridos = diaAnioFinal - diaAnioActual + 1;

        } else {

            int anioAux = anioInicial;

            for (int i = 0; i <= diferenciaEnAnios; i++) {

                int dia = 0;
                int dia1 = 365;
                int dia2 = 365;

                if (auxC.isLeapYear(anioAux)) {
                    dia1 = 366;
                    dia2 = 366;
                }

                //Primer año
                if (i == 0) {
                    dia = c1.get(Calendar.DAY_OF_YEAR);
                    // Days left in the first year after c1, without c1 itself; the starting 1
                    // supplies it.
                    dia = dia1 - dia;
                }
                //Ultimo año
                else if (i == diferenciaEnAnios) {
                    dia = c2.get(Calendar.DAY_OF_YEAR);
                }
                //Años intermedios
                else {
                    dia = dia2;
                }

                diasTranscurridos = diasTranscurridos + dia;
                anioAux++;
            }

        }


        return diasTranscurridos;
    }


    /**
     * frecuenciaDiasSemana holds Calendar.DAY_OF_WEEK values (1..7); a duplicate counts twice per
     * full week but once in the leftover days.
     */
    public static int calcularDiferenciaEnDias(Calendar c1, Calendar c2, int[] frecuenciaDiasSemana) {

        int numeroDeDiaDeSemanaFinal = c2.get(Calendar.DAY_OF_WEEK);

        int diasTranscurridos = calcularDiferenciaEnDias(c1, c2);
        //Días sobrantes fuera de las semanas enteras
        int diasTotal = (diasTranscurridos % 7);
        // Full weeks contribute one occurrence per listed weekday, e.g. 17 days with 2 weekdays
        // gives 2 * 2 = 4 plus the 3 leftover days.
        int diasTranscurridosSegunFrecuencia = ((diasTranscurridos - diasTotal) / 7) * frecuenciaDiasSemana.length;

        //Contar los días sobrantes hacia atrás desde el día final que estén en la frecuencia
        for (int i = 0; i < diasTotal; i++) {
            for (int frecuenciaDiaSemana : frecuenciaDiasSemana) {
                if (frecuenciaDiaSemana == numeroDeDiaDeSemanaFinal) {
                    diasTranscurridosSegunFrecuencia++;
                    break;
                }
            }
            // Steps back one weekday, wrapping from Sunday (1) to Saturday (7).
            numeroDeDiaDeSemanaFinal--;
            if (numeroDeDiaDeSemanaFinal == 0) {
                numeroDeDiaDeSemanaFinal = Calendar.SATURDAY;
            }
        }

        return diasTranscurridosSegunFrecuencia;
    }


    public static int calcularSemanas(Calendar c1, Calendar c2) {

        /*Las semanas se cuentan por presencia del primer día de la semana: si la fecha inicial no cae en el
        primer día de la semana, esa semana parcial cuenta como una más y se descuentan sus días.
        Una semana final incompleta también cuenta. */
        //Poner el seteo de un numero minimo de dias en la primer semana
        c1.setMinimalDaysInFirstWeek(0);
        c2.setMinimalDaysInFirstWeek(0);

        int diasTranscurridos = calcularDiferenciaEnDias(c1, c2);

        int primerDiaDeSemana = c1.getFirstDayOfWeek();
        int diaDelCalendario = c1.get(Calendar.DAY_OF_WEEK);
        int semanas;

        //Semana parcial inicial
        int unDiaMas = 0;
        // Trims days until c1's weekday reaches the first day of the week; the trimmed partial
        // week is counted through unDiaMas.
        if (primerDiaDeSemana != diaDelCalendario) {
            unDiaMas = 1;
            while (primerDiaDeSemana != diaDelCalendario) {
                diaDelCalendario++;
                diasTranscurridos--;
                if (diaDelCalendario == 8) {
                    diaDelCalendario = Calendar.SUNDAY;
                }
            }
        }

        semanas = (diasTranscurridos / 7) + unDiaMas;

        // A trailing partial week also counts, so any span touching a week yields at least 1.
        if ((diasTranscurridos % 7) > 0) {
            semanas++;
        }

        return semanas;

    }

    /**
     * Counts calendar months touched, inclusive: Nov 2023 to Feb 2024 gives 1 + 1 + 2 = 4; c2
     * earlier in the same year or an earlier year gives 1.
     */
    public static int calcularMeses(Calendar c1, Calendar c2) {

        //Los meses en los calendarios son arrancando desde el 0, (0=enero, 1= febrero 2 marzo..)
        int mesInicial = c1.get(Calendar.MONTH) + 1;
        int mesFinal = c2.get(Calendar.MONTH) + 1;

        int anioC1 = c1.get(Calendar.YEAR);
        int anioC2 = c2.get(Calendar.YEAR);
        int meses = 1;

        int diferenciaEnAnios = anioC2 - anioC1;

        //Si son del mismo año
        if (diferenciaEnAnios == 0) {
            if (mesInicial <= mesFinal) {
                meses = meses + (mesFinal - mesInicial);
            }
        } else if (diferenciaEnAnios > 0) {

            for (int i = 0; i <= diferenciaEnAnios; i++) {

                //Primer año
                if (i == 0) {
                    meses = meses + (12 - mesInicial);
                }
                //Ultimo año
                else if (i == diferenciaEnAnios) {
                    meses = meses + mesFinal;
                }
                //Años intermedios
                else {
                    meses = meses + 12;

                }

            }

        }

        return meses;
    }


    /**
     * Recomputes the stored week of year for every HabitoXDia with the same week settings used
     * elsewhere, then saves them all in one update.
     */
    public static void refactorDates(USERDAO userdao) {
        ArrayList<HabitoXDia> habitoXDiaArray = new ArrayList<>(userdao.getHabitosXDia());

        for (HabitoXDia habitoXDia : habitoXDiaArray) {
            Calendar cal = habitoXDia.getFechaCalendar();
            cal.setMinimalDaysInFirstWeek(0);
            habitoXDia.setSemanaDelAno(cal.get(Calendar.WEEK_OF_YEAR));
        }

        //Actualizar en la base de datos la información
        userdao.updateHabitsXDay(habitoXDiaArray);

    }


    public static Calendar getPrimerDiaDeMesActual() {

        Calendar hoyMesActual = getCalendarHoyFixed();

        // Not used; only the day of month is reset.
        int primerDiaDeLaSemana = hoyMesActual.getFirstDayOfWeek();

        hoyMesActual.set(Calendar.DAY_OF_MONTH, 1);

        return hoyMesActual;
    }

    public static Calendar getPrimerDiaDeSemanaActual() {

        Calendar hoyMesActual = getCalendarHoyFixed();

        // Moves to the locale's first day of the week, keeping the current time of day.
        hoyMesActual.set(Calendar.DAY_OF_WEEK, hoyMesActual.getFirstDayOfWeek());

        return hoyMesActual;
    }


    /* Pregunta si es una fecha, hoy o futura
     *@param fecha a chequear
     * @return true si es igual a hoy o fecha futura, false, si es una fecha pasada
     */
    public static boolean fechaFuturaUHoy(Calendar fecha) {

        Calendar hoy = Calendar.getInstance();
        // Same-day is checked by fields first, since after() compares instants and a time earlier
        // today would otherwise count as past.
        return sameDate(hoy, fecha) || fecha.after(hoy);
    }

    public static boolean fechaPasada(Calendar fecha) {
        Calendar hoy = Calendar.getInstance();
        return !sameDate(hoy, fecha) && fecha.before(hoy);
    }


    public static boolean esMismoDia(Calendar c1, Calendar c2) {

        return (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH)
                == c2.get(Calendar.MONTH) && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Compares only year, month and day, ignoring time and time zone.
     */
    private static boolean sameDate(Calendar c1, Calendar c2) {
        return dateToString(c1).equals(dateToString(c2));
    }

    public static boolean esMismaSemana(Calendar c1, Calendar c2) {

        //Poner el seteo de un numero minimo de dias en la primer semana
        c1.setMinimalDaysInFirstWeek(0);
        c2.setMinimalDaysInFirstWeek(0);

        //Fecha 1
        int anioFecha1 = c1.get(Calendar.YEAR);
        int mesFecha1 = c1.get(Calendar.MONTH);
        int semanaFecha1 = c1.get(Calendar.WEEK_OF_YEAR);

        //La semana 1 en diciembre pertenece al siguiente año
        if (semanaFecha1 == 1 && mesFecha1 == Calendar.DECEMBER) {
            anioFecha1++;
        }

        //Fecha 2
        int anioFecha2 = c2.get(Calendar.YEAR);
        int mesFecha2 = c2.get(Calendar.MONTH);
        int semanaFecha2 = c2.get(Calendar.WEEK_OF_YEAR);

        //La semana 1 en diciembre pertenece al siguiente año
        if (semanaFecha2 == 1 && mesFecha2 == Calendar.DECEMBER) {
            anioFecha2++;
        }


        return anioFecha1 == anioFecha2 && semanaFecha1 == semanaFecha2;
    }


    public static int compararFechas(Calendar fecha1, Calendar fecha2) {

        if (sameDate(fecha1, fecha2)) {
            return FECHA1_IGUAL_FECHA2;
        } else if (fecha1.before(fecha2)) {
            return FECHA1_ANTERIOR_A_FECHA2;
        }

        return FECHA1_POSTERIOR_A_FECHA2;
    }

    public static int esFecha1PosteriorAFecha2String(String fecha1, String fecha2) {

        Calendar c1;
        Calendar c2;

        // An empty first string returns 2 and an empty second returns -2, outside the -1/0/1
        // range; two empties return 2.
        if (fecha1.isEmpty()) {
            return 2;
        } else if (fecha2.isEmpty()) {
            return -2;
        }


        //Son iguales
        if (fecha1.equals(fecha2)) {
            return FECHA1_IGUAL_FECHA2;
        }

        c1 = stringToDate(fecha1);
        c2 = stringToDate(fecha2);

        if (c1.before(c2)) {
            return FECHA1_ANTERIOR_A_FECHA2;
        }

        return FECHA1_POSTERIOR_A_FECHA2;


    }

    /**
     * Returns the current instant, with the same week settings applied as the other methods.
     */
    public static Calendar getCalendarHoyFixed() {
        Calendar hoy = Calendar.getInstance();
        hoy.setMinimalDaysInFirstWeek(0);
        return hoy;
    }

    public static String getStringHoy() {
        return dateToString(Calendar.getInstance());
    }

}
