/*
 * Room row for a habit or a to-do in the "Habitos" table, plus the logic that reads its history
 * through USERDAO. Dates are kept as strings and converted with CustomDateParser. The int codes
 * below choose the branch taken by the streak (getRachaActual), best-streak, strength
 * (calcularFuerzaDeHabitoIndividual and its weighted form) and "is it due" (isForThatDay) methods,
 * and the label builders. Schedules of one habit are grouped through idPadre: zero means the row
 * stands alone, a negative value marks a row hidden by ocultar. Reminder hours are read lazily and
 * cached in two non-persisted fields.
 */
package com.pritedor.now.apps.Entities;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomHourParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Each row is either a to-do or a habit, told apart by isTodo. Frequency fields (tipoFrecuencia,
 * diasSemana, diasPorPeriodo, tipoPeriodo) are read together, so a change to one usually needs the
 * others to match.
 */
@Entity(tableName = "Habitos")
public class Habito {
    /**
     * Values stored in isTodo and isPendiente; both fields start as HABIT, that is false.
     */
    public static final boolean TODO = true;
    public static final boolean HABIT = false;

    /**
     * Priority codes kept in prioridad, ordered low to high as -1, 0, 1.
     */
    public static final int PRIORIDAD_BAJA      = -1;
    public static final int PRIORIDAD_NORMAL    =  0;
    public static final int PRIORIDAD_ALTA      =  1;

    /**
     * Codes for tipoPeriodo; several branches treat any value other than PERIODO_SEMANA as a
     * month.
     */
    public static final int PERIODO_SEMANA      =  0;
    public static final int PERIODO_MES         =  1;

    /**
     * Codes for tipoFrecuencia that pick the branch in every frequency-dependent method; an
     * unknown code gives -1 from getRachaActual, 0 from the strength and best-streak methods, and
     * false from isForThatDay.
     */
    public static final int FREC_EVERYDAY           = 0;
    public static final int FREC_DAYS_OF_THE_WEEK  = 1;
    public static final int FREC_DAYS_PER_PERIOD   = 2;
    public static final int FREC_REPEAT            = 3;

    /**
     * Codes for tipoCantidad; the three non-CANT_SI_NO codes are rendered with
     * cantidadObjetivoActual and unidad, and only CANT_SI_NO gets the "not done today ends the
     * streak" check in getRachaActual.
     */
    public static final int CANT_SI_NO          = 0;
    public static final int CANT_AT_LEAST       = 1;
    public static final int CANT_LESS_THAN      = 2;
    public static final int CANT_EXACTLY        = 3;

    /**
     * Sentinel in the reminder caches meaning "not queried yet", so a slot is loaded from the
     * database only once.
     */
    private static final String HORA_NO_CARGADA = "com.habitnow.habito.hora.no.cargada";
    /**
     * Returned instead of an hour when no reminder hour exists; callers compare against this
     * constant, not against null.
     */
    public static final String HABITO_SIN_HORA = "com.habitnow.habito.sin.hora";

    /**
     * Room fills this on insert because autoGenerate is set, so it is 0 until the row has been
     * inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo
    private int prioridad;

    @ColumnInfo
    private String nombre;

    @ColumnInfo
    private String descripcion = "";

    /**
     * Start date in CustomDateParser's string form; esVigenteEnPeriodo reads its first three
     * space-separated tokens as year, Calendar month and day of month, and an empty value means no
     * lower bound.
     */
    @ColumnInfo
    private String fecha_inicio = "";

    /**
     * End date in the same form; empty means open-ended, and most methods check for null or empty
     * before parsing it.
     */
    @ColumnInfo
    private String fecha_fin = "";

    @ColumnInfo
    private String unidad;

    @ColumnInfo
    private int categoria;

    @ColumnInfo
    private int tipoCantidad;

    @ColumnInfo
    private int tipoFrecuencia;

    /**
     * Holds the target count per week or month for FREC_DAYS_PER_PERIOD and the interval in days
     * for FREC_REPEAT; the REPEAT arithmetic divides by it, so it must be positive there.
     */
    @ColumnInfo
    private int diasPorPeriodo;

    @ColumnInfo
    private int tipoPeriodo;

    @ColumnInfo
    private boolean archivado =false;

    /**
     * Space-separated Calendar.DAY_OF_WEEK numbers, compared directly with
     * calendar.get(DAY_OF_WEEK), so 1 is Sunday and 7 is Saturday.
     */
    @ColumnInfo
    private String diasSemana ="";

    @ColumnInfo
    private boolean isTodo = HABIT;

    @ColumnInfo
    private boolean isPendiente = HABIT;

    @Deprecated
    @ColumnInfo
    private int alarmReminder= 1;

    @Deprecated
    @ColumnInfo
    private String horaActividad= "";

    /**
     * Target amount shown by getNombreCompleto and getStringCantidad for the non-CANT_SI_NO types.
     */
    @ColumnInfo
    private float cantidadObjetivoActual;

    /**
     * Group key: 0 makes getIdPadre answer this row's own id, a positive value points to the
     * parent row, and a negative value is the hidden form set by ocultar and undone by desocultar.
     */
    @ColumnInfo
    private int idPadre;

    public int getPrioridad() {
        return prioridad;
    }

    public void setPrioridad(int prioridad) {
        this.prioridad = prioridad;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getNombre() {
        return nombre;
    }

    public void setNombre(@NonNull String nombre) {
        this.nombre = nombre;
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public void setFecha_inicio(String fecha_inicio) {
        this.fecha_inicio = fecha_inicio;
    }

    /**
     * Stores the Calendar in the same string form that getFechaInicio and esVigenteEnPeriodo parse
     * back.
     */
    public void setFecha_inicio(Calendar fecha_inicio) {
        this.fecha_inicio = CustomDateParser.dateToString(fecha_inicio);
    }

    public String getFecha_fin() {
        return fecha_fin;
    }

    public void setFecha_fin(String fecha_fin) {
        this.fecha_fin = fecha_fin;
    }

    public void setFecha_fin(Calendar fecha_fin) {
        this.fecha_fin = CustomDateParser.dateToString(fecha_fin);
    }

    public String getUnidad() {
        return unidad;
    }

    public void setUnidad(String unidad) {
        this.unidad = unidad;
    }

    public int getCategoria() {
        return categoria;
    }

    public void setCategoria(int categoria) {
        this.categoria = categoria;
    }

    public int getTipoCantidad() {
        return tipoCantidad;
    }

    public void setTipoCantidad(int tipoCantidad) {
        this.tipoCantidad = tipoCantidad;
    }

    public int getTipoFrecuencia() {
        return tipoFrecuencia;
    }

    public void setTipoFrecuencia(int tipoFrecuencia) {
        this.tipoFrecuencia = tipoFrecuencia;
    }

    @Deprecated
    public String getHoraActividad() {
        return horaActividad;
    }

    @Deprecated
    public void setHoraActividad(String horaActividad) {
        this.horaActividad = horaActividad;
    }

    @Deprecated
    public void setHoraActividad(Calendar horaActividad) {
        this.horaActividad = CustomHourParser.formatTime(horaActividad);
    }

    public float getCantidadObjetivoActual() {
        return cantidadObjetivoActual;
    }

    public void setCantidadObjetivoActual(float cantidadObjetivoActual) {
        this.cantidadObjetivoActual = cantidadObjetivoActual;
    }

    @Deprecated
    public int getAlarmReminder() {
        return alarmReminder;
    }

    @Deprecated
    public void setAlarmReminder(int alarmReminder) {
        this.alarmReminder = alarmReminder;
    }

    public int getDiasPorPeriodo() {
        return diasPorPeriodo;
    }

    public void setDiasPorPeriodo(int diasPorPeriodo) {
        this.diasPorPeriodo = diasPorPeriodo;
    }

    public int getTipoPeriodo() {
        return tipoPeriodo;
    }

    public void setTipoPeriodo(int tipoPeriodo) {
        this.tipoPeriodo = tipoPeriodo;
    }

    /**
     * Parses fecha_inicio on each call, so changes made through the string setter show up at once.
     */
    public Calendar getFechaInicio(){
        return CustomDateParser.stringToDate(fecha_inicio);
    }

    public Calendar getFechaFin(){
        return CustomDateParser.stringToDate(fecha_fin);
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public boolean isTodo() {
        return isTodo;
    }

    public void setTodo(boolean type) {
        isTodo = type;
    }

    /**
     * Tells whether diaActual falls inside the inclusive range from fecha_inicio to fecha_fin.
     * Each bound is compared field by field, year first, then month, then day, and an empty or
     * null bound is skipped. For example, a day in the start's year and month but one day-of-month
     * earlier fails at the third comparison, while any day in a later year passes the start check
     * immediately.
     */
    public boolean esVigenteEnPeriodo(Calendar diaActual){

        // Changes the caller's Calendar; only week-of-year numbering depends on this, not the
        // year, month and day read here.
        diaActual.setMinimalDaysInFirstWeek(0);

        int[] intFechaFin = new int[3];
        int[] intFechaInicio = new int[3];
        // Month comes from Calendar.MONTH, so the stored month token must use the same zero-based
        // numbering for the comparison to line up.
        int[] intFechaActual = {diaActual.get(Calendar.YEAR), diaActual.get(Calendar.MONTH), diaActual.get(Calendar.DATE)};

        if (fecha_inicio !=null && !fecha_inicio.equals("")) {

            String[] arrayFechaInicio = fecha_inicio.split(" ");
            // Needs at least three numeric tokens; fewer throws ArrayIndexOutOfBoundsException and
            // a non-number throws NumberFormatException.
            for (int i = 0; i < 3; i++) {
                intFechaInicio[i] = Integer.parseInt(arrayFechaInicio[i]);
            }
            // Lexicographic "before start" test: a decision is reached only when the higher field
            // is equal.
            if (intFechaActual[0] < intFechaInicio[0]) {
                return false;
            } else if (intFechaActual[0] == intFechaInicio[0]) {
                if (intFechaActual[1] < intFechaInicio[1]) {
                    return false;
                } else if (intFechaActual[1] == intFechaInicio[1]) {
                    if (intFechaActual[2] < intFechaInicio[2]) {
                        return false;
                    }
                }
            }
        }

        // Mirror of the start check: a later year or month fails, and in the end's own month the
        // day decides.
        if (fecha_fin !=null && !fecha_fin.equals("")) {

            String[] arrayFechaFin = fecha_fin.split(" ");
            for (int i = 0; i < 3; i++) {
                intFechaFin[i] = Integer.parseInt(arrayFechaFin[i]);
            }
            if (intFechaActual[0] > intFechaFin[0]) {
                return false;
            } else if (intFechaActual[0] == intFechaFin[0]) {
                if (intFechaActual[1] > intFechaFin[1]) {
                    return false;
                } else if (intFechaActual[1] == intFechaFin[1]) {
                    // Same year and month as the end, so the day alone decides, with the end day
                    // itself still counted as inside.
                    return intFechaActual[2] <= intFechaFin[2];
                }
            }
        }

        // Reached when neither bound rules the day out, including when both are empty.
        return true;
    }

    public boolean isArchivado() {
        return archivado;
    }

    public void setArchivado(boolean archivado) {
        this.archivado = archivado;
    }

    public void setDiasSemana(String diasSemana) {
        this.diasSemana = diasSemana;
    }

    public String getDiasSemana(){
        return diasSemana;
    }

    /**
     * Turns diasSemana into ints, for example "2 4 6" into {2, 4, 6}; null or empty gives an empty
     * array. Tokens must be separated by single spaces, since an extra space produces an empty
     * token that Integer.parseInt rejects.
     */
    public int[] getDiasSemanaInt(){
        if (diasSemana !=null && !diasSemana.equals("")) {
            String[] arrayDays = diasSemana.split(" ");
            int[] intArrayDays = new int[arrayDays.length];
            for (int i = 0; i < arrayDays.length; i++) {
                intArrayDays[i] = Integer.parseInt(arrayDays[i]);
            }
            return intArrayDays;
        }
        else return new int[0];
    }

    /**
     * Builds the localized frequency label from the same fields isForThatDay reads. An
     * unrecognised tipoFrecuencia leaves the builder empty, so the result is an empty string.
     */
    public String getStringFrecuencia (Context context){
        StringBuilder builder = new StringBuilder();
        Calendar calendar;
        int[] intArrayDays;
        switch (tipoFrecuencia){
            case FREC_EVERYDAY:
                builder.append(context.getString(R.string.everyday));
                break;

            case FREC_DAYS_OF_THE_WEEK:
                intArrayDays = getDiasSemanaInt();
                // All seven days listed is shown as the "everyday" text instead of seven
                // abbreviations.
                if(intArrayDays.length == 7){
                    builder = new StringBuilder(context.getString(R.string.everyday));
                }
                else {
                    // "EEE" gives the short weekday name in the device locale, so for days "2 4"
                    // an English locale yields "Mon - Wed".
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.getDefault());
                    calendar = Calendar.getInstance();
                    calendar.setMinimalDaysInFirstWeek(0);
                    for (int i = 0; i < intArrayDays.length; i++) {
                        // Moves the calendar to that weekday within its current week; only the
                        // weekday name of the result is used.
                        calendar.set(Calendar.DAY_OF_WEEK, intArrayDays[i]);
                        String newTitle = sdf.format(calendar.getTime());
                        // Upper-cases the first character because some locales return lower-case
                        // abbreviations; one-character names are left as they are.
                        if (newTitle.length()>1)newTitle=newTitle.substring(0,1).toUpperCase()+newTitle.substring(1);
                        builder.append(newTitle);
                        if (i < intArrayDays.length - 1)   builder.append(" - ");
                    }
                }
                break;

            case FREC_DAYS_PER_PERIOD:
                // The count, the time/times text and the per-period text are joined with nothing
                // between them here, so any spacing must come from the string resources.
                builder.append(diasPorPeriodo);
                if(diasPorPeriodo == 1) builder.append(context.getString(R.string.time));
                else builder.append(context.getString(R.string.times)) ;
                if (tipoPeriodo == Habito.PERIODO_SEMANA ) builder.append(context.getString(R.string.per_week)) ;
                else  builder.append(context.getString(R.string.per_month));
                break;

            // Produces each, a space, the interval and a space before the days text, for example
            // "each 3 days" with English resources.
            case FREC_REPEAT:
                builder.append(context.getString(R.string.each));
                builder.append(" ");
                builder.append(diasPorPeriodo);
                builder.append(" ");
                builder.append(context.getString(R.string.days_lc));
                break;
        }
        return builder.toString();
    }

    public boolean isPendiente() {
        return isPendiente;
    }

    public void setPendiente(boolean pendiente) {
        isPendiente = pendiente;
    }

    /**
     * Current streak at today, or at fecha_fin if that has already passed. Streak numbers per
     * date, week or month come from userDAO. A value of zero or less for the present period makes
     * the method fall back to the previous one (unless archived), so a streak is not shown as
     * broken just because today is not recorded yet. A CANT_SI_NO day that was started but not
     * done returns 0 straight away.
     */
    public int getRachaActual(USERDAO userDAO) {
        Calendar hoy = Calendar.getInstance();
        hoy.setMinimalDaysInFirstWeek(0);
        // Si la fecha de fin ya pasó, se calcula la racha hasta ese día
        if(fecha_fin!=null && !fecha_fin.isEmpty()){
            Calendar auxFechaFin = CustomDateParser.stringToDate(fecha_fin);
            // Clamps evaluation to the end date so a finished habit reports the streak it had on
            // its last day.
            if(auxFechaFin.before(hoy)){
                hoy = auxFechaFin ;
            }
        }

        switch (getTipoFrecuencia()){
            case Habito.FREC_EVERYDAY:
                String dateToday = CustomDateParser.dateToString(hoy);
                int resultadoRachaHoy = userDAO.getNumRachaHabito(getId(),dateToday);

                // A yes/no day that was started and left not done counts as an explicit miss, so
                // the streak is 0 with no fallback to yesterday.
                if (resultadoRachaHoy == 0 && !archivado  && getTipoCantidad()==Habito.CANT_SI_NO) {
                    HabitoYDia hoyHabitoYDia = userDAO.getHabitoYDiaDeHoy(id,dateToday);
                    if (hoyHabitoYDia != null
                            && hoyHabitoYDia.getHabitoXDia() != null && hoyHabitoYDia.getHabitoXDia().isIniciado()
                            && !hoyHabitoYDia.getHabitoXDia().getEstado())
                    {
                        return resultadoRachaHoy;
                    }
                }
                if (resultadoRachaHoy <= 0 && !archivado){
                    // Refers to the same Calendar object as hoy, so the add below also moves hoy;
                    // the method returns right after, so nothing reads hoy again.
                    Calendar calendarDiaAyer = hoy ;
                    calendarDiaAyer.add(Calendar.DATE, -1);
                    String fechaDiaAnterior = CustomDateParser.dateToString(calendarDiaAyer);
                    return userDAO.getNumRachaHabito(getId(),fechaDiaAnterior);
                }else {
                    return resultadoRachaHoy;
                }
            // Walks back from hoy one day at a time, for up to eight days, until a weekday in
            // diasSemana is found. Eight steps cover a full week, so any list of days in 1–7 is
            // found.
            case Habito.FREC_DAYS_OF_THE_WEEK:
                int[] intArrayDays = getDiasSemanaInt();
                if(intArrayDays.length>0) {
                    boolean primerCiclo = true;
                    for (int i = 0; i <=7 ; i++) {
                        for(int j=0;j<intArrayDays.length;j++){
                            if (hoy.get(Calendar.DAY_OF_WEEK) == intArrayDays[j]){
                                String fechaActual = CustomDateParser.dateToString(hoy);
                                int resultado = userDAO.getNumRachaHabito(getId(),fechaActual);
                                if (resultado == 0 && !archivado  && getTipoCantidad()==Habito.CANT_SI_NO ){
                                    HabitoYDia hoyHabitoYDiaa = userDAO.getHabitoYDiaDeHoy(id,fechaActual);

                                    if (hoyHabitoYDiaa != null && hoyHabitoYDiaa.getHabitoXDia() != null
                                            && hoyHabitoYDiaa.getHabitoXDia().isIniciado()
                                            && !hoyHabitoYDiaa.getHabitoXDia().getEstado()){

                                        return resultado;
                                    }
                                }
                                // Only the first pass, when hoy itself is a scheduled day, falls
                                // back to the previous scheduled day; if an earlier scheduled day
                                // already has no streak, the result is 0 unless archived.
                                if (resultado <= 0 && !archivado){
                                    if(primerCiclo){
                                        // getDiaAnteriorDiasSemana moves hoy back to the prior
                                        // scheduled weekday; this is safe only because the method
                                        // returns here.
                                        return userDAO.getNumRachaHabito(getId(),getDiaAnteriorDiasSemana(hoy));
                                    }else{
                                        return 0;
                                    }
                                }else {
                                    return resultado;
                                }
                            }
                        }
                        hoy.add(Calendar.DATE, -1);
                        primerCiclo=false;
                    }
                }
                // Also reached when diasSemana is empty or no listed day matches.
                return 0;
            case Habito.FREC_DAYS_PER_PERIOD:
                switch (tipoPeriodo){
                    case Habito.PERIODO_SEMANA:
                        // The week that spans the year end is split in storage: its December days
                        // are keyed as week 55 of the old year and its January days as week 1 of
                        // the new year. Both halves are looked up and the larger number kept.
                        int week = hoy.get(Calendar.WEEK_OF_YEAR);
                        int month = hoy.get(Calendar.MONTH);
                        int year = hoy.get(Calendar.YEAR);
                        // A late-December day whose WEEK_OF_YEAR is already 1 is renumbered 55 to
                        // match that storage convention.
                        if(week==1 && month==Calendar.DECEMBER) week=55;
                        int trueRachaWeek = userDAO.getNumeroRachaFrecuenciaWeek(getId(),week,year);

                        int rachaWeek;
                        // Week 55 can only be set in December here, so this looks up the January
                        // half as week 1 of year+1; a January week 1 looks up the December half as
                        // week 55 of year-1.
                        if (week ==55 && month == Calendar.DECEMBER)rachaWeek =  userDAO.getNumeroRachaFrecuenciaWeek(id,1,year+1);
                        else if (week == 1 && month == Calendar.JANUARY) rachaWeek = userDAO.getNumeroRachaFrecuenciaWeek(id,55,year-1);
                        else rachaWeek =-1;

                            if(rachaWeek>trueRachaWeek)
                        trueRachaWeek = rachaWeek;

                        int rachaActual = 0;
                        if(trueRachaWeek>0) {
                            // The number found for the week is passed to getRachaWeeks, and its
                            // result is the streak; a value of zero or less means the week holds
                            // none.
                            rachaActual = userDAO.getRachaWeeks(id, trueRachaWeek);
                        }

                        if(rachaActual<=0 && !archivado ){
                            // Nothing in the current week and not archived, so the previous week
                            // is tried; its week and year come from HabitoXDia rather than from
                            // the Calendar, then the same two-halves lookup is applied.
                            hoy.add(Calendar.WEEK_OF_YEAR,-1);

                            HabitoXDia weekXDia = new HabitoXDia(id,hoy);
                            week = weekXDia.getSemanaDelAno();
                            year = weekXDia.getAno();
                            trueRachaWeek = userDAO.getNumeroRachaFrecuenciaWeek(getId(),week, year);

                            rachaWeek = -1;
                            if(week == 1)rachaWeek =  userDAO.getNumeroRachaFrecuenciaWeek(id,55,year-1);
                            else if (week == 55)rachaWeek =  userDAO.getNumeroRachaFrecuenciaWeek(id,1,year+1);

                            if(rachaWeek>trueRachaWeek)
                                trueRachaWeek = rachaWeek;
                            if(trueRachaWeek>0) {
                                return userDAO.getRachaWeeks(id, trueRachaWeek);
                            }
                            return 0;
                        }
                        else return rachaActual;

                    // Any tipoPeriodo other than a week is handled as a month, keyed by zero-based
                    // Calendar.MONTH and year.
                    default:

                        int trueRachaMonth =  userDAO.getNumeroRachaFrecuenciaMonth(id, hoy.get(Calendar.MONTH),hoy.get(Calendar.YEAR));
                    if(trueRachaMonth == 0 && !archivado){
                        // Calendar.add moves January back to December of the previous year, so the
                        // year lookup stays correct.
                        hoy.add(Calendar.MONTH,-1);
                        trueRachaMonth =  userDAO.getNumeroRachaFrecuenciaMonth(id, hoy.get(Calendar.MONTH),hoy.get(Calendar.YEAR));
                            }

                        if(trueRachaMonth>0) {
                            return userDAO.getRachaMonth(id,trueRachaMonth);

                        }
                        return 0;
                }
            // For an interval habit, the remainder from calcularRestoDeDiasFrecuencia3 says how
            // far hoy is past the last due day, with 0 meaning hoy is due. Example: interval 3 and
            // remainder 2 steps back 2 days to the last due day.
            case Habito.FREC_REPEAT:
                int numeroDeDias = calcularRestoDeDiasFrecuencia3(hoy);
                // When hoy is due, a started yes/no day not done gives 0 and a done day gives
                // today's streak; otherwise the previous due day, a full interval back, is used.
                if (numeroDeDias == 0){
                    HabitoYDia hoyHabitoYDia = userDAO.getHabitoYDiaDeHoy(id,CustomDateParser.dateToString(hoy));
                    if(hoyHabitoYDia!=null) {
                        if (hoyHabitoYDia.getHabitoXDia().isIniciado()) {
                            if (tipoCantidad==Habito.CANT_SI_NO) {
                                if (!hoyHabitoYDia.getHabitoXDia().getEstado()) {
                                    return 0;
                                }
                            }
                            if (hoyHabitoYDia.getHabitoXDia().getEstado()) {
                                return userDAO.getNumRachaHabito(getId(), CustomDateParser.dateToString(hoy));
                            }
                        }
                        else if (hoyHabitoYDia.getHabito().archivado && !hoyHabitoYDia.getHabitoXDia().isIniciado()) {
                            return 0;
                        }
                    }
                    hoy.add(Calendar.DATE, -diasPorPeriodo);
                }else {
                    hoy.add(Calendar.DATE, -numeroDeDias);
                }

                // The streak is read at the stored date of the record on the due day found; a
                // missing record means 0.
                HabitoYDia habitoYDiaCalculado = userDAO.getHabitoYDiaDeHoy(id,CustomDateParser.dateToString(hoy));
                if (habitoYDiaCalculado==null) return 0;
                int rachaFinal =  userDAO.getNumRachaHabito(getId(),habitoYDiaCalculado.getHabitoXDia().getFecha());

                return rachaFinal;
        }
        return -1;
    }

    /**
     * Days since the last due day, from (days between start and fechaActual minus 1) modulo the
     * interval. With an interval of 3, a day count of 7 gives 6 % 3 = 0, so the day is due, and 8
     * gives 1. A missing start date uses 2, which gives 1 % interval. diasPorPeriodo must not be
     * 0, since % by zero throws ArithmeticException.
     */
    private int calcularRestoDeDiasFrecuencia3(Calendar fechaActual){
        Calendar calendarFechaInicio = CustomDateParser.stringToDate(fecha_inicio);
        int diferenciaEnDias;
        if(calendarFechaInicio!=null){
            diferenciaEnDias = CustomDateParser.calcularDiferenciaEnDias(calendarFechaInicio,fechaActual);
        }else diferenciaEnDias = 2;
        diferenciaEnDias--;
        return (diferenciaEnDias)%diasPorPeriodo;
    }

    /**
     * Moves fechaActual, the caller's object, back to the due day before it: a full interval when
     * fechaActual is itself due, otherwise the remainder. Interval 3 and remainder 1 steps back 1
     * day.
     */
    String getDiaAnteriorRepeat(Calendar fechaActual){
        int numeroDeDias = calcularRestoDeDiasFrecuencia3(fechaActual);
        if (numeroDeDias == 0){
            fechaActual.add(Calendar.DATE, -diasPorPeriodo);
        }else {
            fechaActual.add(Calendar.DATE, -numeroDeDias);
        }
        String fechaDiaAnterior = CustomDateParser.dateToString(fechaActual);
        return  fechaDiaAnterior;
    }

    /**
     * Moves fechaActual forward to the next due day after it; interval 3 and remainder 1 moves 2
     * days ahead, and a due day moves a full interval.
     */
    String getDiaSiguienteRepeat(Calendar fechaActual){
        int numeroDeDias = calcularRestoDeDiasFrecuencia3(fechaActual);
        if (numeroDeDias == 0){
            fechaActual.add(Calendar.DATE, diasPorPeriodo);
        }else {
            fechaActual.add(Calendar.DATE, diasPorPeriodo - numeroDeDias);
        }
        String fechaSiguienteDia = CustomDateParser.dateToString(fechaActual);
        return  fechaSiguienteDia;
    }

    /**
     * Steps the caller's Calendar back at least one day until its weekday is in diasSemana, and
     * returns that date as a string. With an empty list the date is returned unchanged.
     */
    String getDiaAnteriorDiasSemana(Calendar calendarAux){
        calendarAux.setMinimalDaysInFirstWeek(0);
        int[] intArrayDays = getDiasSemanaInt();
        if(intArrayDays.length>0) {
            int i =0;
            while ((i==0))
            {
                calendarAux.add(Calendar.DATE,-1);
                for(int j=0;j<intArrayDays.length;j++){
                    if (intArrayDays[j]==calendarAux.get(Calendar.DAY_OF_WEEK)){
                        i=1;
                        break;
                    }
                }
            }
        }
        String diaSiguiente = CustomDateParser.dateToString(calendarAux);
        return diaSiguiente;
    }

    /**
     * Moves the caller's Calendar one day ahead before formatting it.
     */
    String getDiaSiguienteEveryday(Calendar cal_aux){
        cal_aux.setMinimalDaysInFirstWeek(0);
        cal_aux.add(Calendar.DATE,1);
        String diaSiguiente = CustomDateParser.dateToString(cal_aux);
        return diaSiguiente;
    }

    /**
     * Moves the caller's Calendar one day back before formatting it.
     */
    String getDiaAnteriorEveryday(Calendar cal_aux){
        cal_aux.setMinimalDaysInFirstWeek(0);
        cal_aux.add(Calendar.DATE,-1);
        String diaAnterior = CustomDateParser.dateToString(cal_aux);
        return diaAnterior;
    }

    /**
     * Forward version of getDiaAnteriorDiasSemana: at least one day ahead, to the next listed
     * weekday.
     */
    String getDiaSiguienteDiasSemana(Calendar calendarAux){
        calendarAux.setMinimalDaysInFirstWeek(0);
        int[] intArrayDays = getDiasSemanaInt();
        if(intArrayDays.length>0) {
            int i =0;
            while ((i==0))
            {
                calendarAux.add(Calendar.DATE,1);
                for(int j=0;j<intArrayDays.length;j++){
                    if (intArrayDays[j]==calendarAux.get(Calendar.DAY_OF_WEEK)){
                        i=1;
                        break;
                    }
                }
            }
        }

        String diaSiguiente = CustomDateParser.dateToString(calendarAux);
        return diaSiguiente;
    }

    public int calcularFuerzaDeHabitoIndividual(USERDAO userDAO){

        Calendar calendarInicio = getFechaInicio();
        Calendar calendarFin;
        calendarInicio.setMinimalDaysInFirstWeek(0);
        Calendar fechaLimite;
        if (fecha_fin==null || fecha_fin.isEmpty()) {
            calendarFin = null;
        } else {
            calendarFin = getFechaFin();
            calendarFin.setMinimalDaysInFirstWeek(0);
        }
        Calendar hoy = Calendar.getInstance();

        boolean esHoyEvaluable;
        HabitoYDia hoyHabitoYDia = userDAO.getHabitoYDiaDeHoy(id,CustomDateParser.dateToString(hoy));
        // Today is evaluable when archived, or when today's record is started and either the type
        // is yes/no or the record's estado is true; a quantity day still in progress is left out.
        if (archivado || (hoyHabitoYDia != null && hoyHabitoYDia.getHabitoXDia().isIniciado()
                && (getTipoCantidad()<=Habito.CANT_SI_NO || hoyHabitoYDia.getHabitoXDia().getEstado()))) {
            esHoyEvaluable = true;
        }
        else {
            hoy.add(Calendar.DATE, -1);
            hoy.setMinimalDaysInFirstWeek(0);
            esHoyEvaluable = false;
        }

        // Uses the earlier of the chosen day and fecha_fin as the limit.
        if(calendarFin==null || calendarFin.after(hoy)) {
            fechaLimite = hoy;
        } else {
            fechaLimite = calendarFin;
        }
        
        int done;
        int todos;

        switch (tipoFrecuencia) {
            case FREC_EVERYDAY:
                done = userDAO.countDiasTrueFrec0(id);
                todos = CustomDateParser.calcularDiferenciaEnDias(calendarInicio, fechaLimite);
                if (todos == 0 && done == 0) return -1;
                break;
            // Same as everyday, but only the listed weekdays are counted, both in done and in the
            // expected total.
            case FREC_DAYS_OF_THE_WEEK:
                done = userDAO.countDiasTrueFrec1(id, getDiasSemanaInt());
                todos = CustomDateParser.calcularDiferenciaEnDias(calendarInicio, fechaLimite, getDiasSemanaInt());
                if (todos == 0 && done == 0) return -1;
                break;

            case FREC_DAYS_PER_PERIOD:
                HabitoXDia hoyHXDia = new HabitoXDia(id, fechaLimite);
                switch (tipoPeriodo) {
                    case PERIODO_SEMANA:

                        done = userDAO.countDiasTrueFrec2SemanaFixed(id,diasPorPeriodo);

                        // Days from the start to the end of its week, inclusive. With Sunday as
                        // first day of week (1) and a Wednesday start (4), 1 + 7 - 4 = 4 days;
                        // with Monday first (2) and a Sunday start (1), 8 wraps to 1.
                        int diaSemanaIni = calendarInicio.get(Calendar.DAY_OF_WEEK);
                        int finFinDeSemanaIni = calendarInicio.getFirstDayOfWeek() +7 - diaSemanaIni;

                        if(finFinDeSemanaIni>7){
                            finFinDeSemanaIni-=7;
                        }
                        // diasPrimeraSemana keeps the real length of the first week, while
                        // finFinDeSemanaIni is capped to the weekly target, the most that week can
                        // ask for.
                        int diasPrimeraSemana =finFinDeSemanaIni;
                        if(diasPorPeriodo < finFinDeSemanaIni)
                            finFinDeSemanaIni=diasPorPeriodo;

                        if ((CustomDateParser.esMismaSemana(calendarInicio,fechaLimite))) {

                            int diferencia = CustomDateParser.calcularDiferenciaEnDias(calendarInicio,fechaLimite);

                            int remanentes = diasPrimeraSemana - diferencia-( finFinDeSemanaIni - done) ;
                            if(remanentes<0){
                                todos = done - remanentes;
                                // No completion and a deficit already certain gives 0; no
                                // completion and no deficit gives -1 just below.
                                if (done==0) return 0;
                            }else todos = done;
                            if (done==0)return -1;

                        }else {
                            // Whole weeks times the target, minus the part of the target a short
                            // first week cannot hold. Example: target 3 and a 1-day first week
                            // subtracts 2.
                            todos = CustomDateParser.calcularSemanas(calendarInicio, fechaLimite) * diasPorPeriodo;
                            if (finFinDeSemanaIni < diasPorPeriodo) todos = todos + finFinDeSemanaIni - diasPorPeriodo;

                            int data;
                            // The limit's week may be split at the year end (week 55 of one year
                            // and week 1 of the next), so both halves are counted and added.
                            if (hoyHXDia.getSemanaDelAno() == 55)
                            {
                                int nuevoData = userDAO.contarSemanaEnFuerzaHabito(hoyHXDia.getId_HXD(), hoyHXDia.getAno() + 1,1);
                                int data2 = userDAO.contarSemanaEnFuerzaHabito(hoyHXDia.getId_HXD(), hoyHXDia.getAno(),55);
                                data = nuevoData + data2 ;
                            }
                            else if(hoyHXDia.getSemanaDelAno() == 1){
                                 int nuevoData = userDAO.contarSemanaEnFuerzaHabito(hoyHXDia.getId_HXD(), hoyHXDia.getAno(),1);
                                 int data2 = userDAO.contarSemanaEnFuerzaHabito(hoyHXDia.getId_HXD(), hoyHXDia.getAno() - 1,55);
                                  data = nuevoData + data2 ;
                            }
                            else data = userDAO.contarSemanaEnFuerzaHabito(hoyHXDia.getId_HXD(), hoyHXDia.getAno(), hoyHXDia.getSemanaDelAno());

                            // An unfinished limit week is first counted as only what was done.
                            // Missing completions are added back only when they exceed the days
                            // left after the limit. Example: Sunday-first week with the limit on
                            // Friday (position 6), target 3 and none done gives 7 - 6 - 3 = -2, so
                            // 2 are added back.
                            if (data < diasPorPeriodo) {
                                todos = todos - diasPorPeriodo + data;
                                int faltantesSemanaLimite = (diasPorPeriodo-data);
                                int inicioTemaActualLimite = fechaLimite.get(Calendar.DAY_OF_WEEK)+1 - calendarInicio.getFirstDayOfWeek();

                                // Keeps the position between 1 and 7 when the first day of week is
                                // not Sunday. With Monday first, a Sunday limit gives 1 + 1 - 2 =
                                // 0, which becomes 7.
                                if(inicioTemaActualLimite<=0){
                                    inicioTemaActualLimite += 7;
                                }else if(inicioTemaActualLimite>7){
                                    inicioTemaActualLimite -= 7;
                                }

                                int finFinDeSemanaLimite = 7 - inicioTemaActualLimite - faltantesSemanaLimite;

                                if(finFinDeSemanaLimite <0)
                                    todos = todos -finFinDeSemanaLimite;
                            }
                        }
                        if (todos==0 && done==0) return -1;
                        break;

                    default:
                        done = userDAO.countDiasTrueFrec2MesFixed(id,diasPorPeriodo);
                        // Monthly form of the same rules: days from the start to the end of its
                        // month, inclusive. A start on the 25th of a 30-day month gives 30 + 1 -
                        // 25 = 6.
                        int diaMesIni = calendarInicio.get(Calendar.DAY_OF_MONTH);
                        int finMesIni = calendarInicio.getActualMaximum(Calendar.DAY_OF_MONTH) +1 - diaMesIni;
                        int diasPrimerMes = finMesIni;

                        if(diasPorPeriodo<finMesIni)
                            finMesIni=diasPorPeriodo;

                        // Start and limit in the same calendar month, handled like the same-week
                        // case above.
                        if ((calendarInicio.get(Calendar.YEAR)==fechaLimite.get(Calendar.YEAR)) &&
                                (calendarInicio.get(Calendar.MONTH)==fechaLimite.get(Calendar.MONTH))) {

                            int diferencia = CustomDateParser.calcularDiferenciaEnDias(calendarInicio,fechaLimite);

                            int remanentes = diasPrimerMes - diferencia-( finMesIni - done) ;
                            if(remanentes<0){
                                todos = done - remanentes;
                                if (done==0) return 0;
                            }else todos = done;
                            if (done==0)return -1;

                        }else {
                            todos = CustomDateParser.calcularMeses(calendarInicio,fechaLimite) * diasPorPeriodo;
                            if(finMesIni<diasPorPeriodo) todos = todos + finMesIni - diasPorPeriodo;
                            int data = userDAO.contarMesEnFuerzaHabito(hoyHXDia.getId_HXD(), hoyHXDia.getAno(),hoyHXDia.getMes());
                            if (data<diasPorPeriodo){
                                todos = todos - diasPorPeriodo + data;
                                int faltantesMesLimite = (diasPorPeriodo-data);
                                int inicioTemaActualLimite = fechaLimite.get(Calendar.DAY_OF_MONTH);

                                // Days left in the month after the limit, minus missing
                                // completions. On the 29th of a 31-day month with target 5 and 2
                                // done, 31 - 29 - 3 = -1, so 1 is added back.
                                int finMesLimite = fechaLimite.getActualMaximum(Calendar.DAY_OF_MONTH) - inicioTemaActualLimite - faltantesMesLimite;

                                if(finMesLimite <0)
                                    todos = todos -finMesLimite;
                            }
                        }
                        if (todos==0 && done==0) return -1;
                        break;
                }
                break;
            case FREC_REPEAT:
                // Expected count is the number of due days, rounding up. A day count of 7 with an
                // interval of 3 gives 7 / 3 = 2, plus 1 for the remainder, so 3.
                int diferenciaEnDias = CustomDateParser.calcularDiferenciaEnDias(calendarInicio, fechaLimite);
                if (diferenciaEnDias <= 0) return -1;
                todos = diferenciaEnDias / diasPorPeriodo;
                if (diferenciaEnDias % diasPorPeriodo != 0) todos++;
                // Si hoy todavía no cuenta, se excluye su registro
                String fechaExcluida = esHoyEvaluable ? "" : CustomDateParser.dateToString(Calendar.getInstance());
                // Only completed records that fall on due days are counted, through
                // diasTotalesForThatDay3.
                done = diasTotalesForThatDay3(new ArrayList<>(userDAO.getHabitosYDiasTrueExcluir(id, fechaExcluida)));
                break;
            default:
                return 0;
        }
        int resultadoFinal = 0;
        if(todos>0) {
            int porcentajeDiasCumplidos = ((done*100) / todos)*100/100;
            if( porcentajeDiasCumplidos >0) {
                resultadoFinal = Math.min(porcentajeDiasCumplidos,100);
            }
        }
        return resultadoFinal;
    }

    /**
     * For a habit split into several schedules, averages each schedule's strength, weighted by how
     * many days it has run. Example: weights 10 and 30 with strengths 50 and 90 give 0.25 * 50 +
     * 0.75 * 90 = 80. Schedules returning -1 are skipped; with one schedule or none, the
     * individual result is returned as is.
     */
    public int calcularFuerzaDeHabito(USERDAO userDAO) {
        ArrayList<Habito> schedulesList = getSchedulesList(userDAO);
        ArrayList<Integer> wheigts= new ArrayList<>();
        ArrayList<Integer> resultados= new ArrayList<>();
        if(schedulesList.size()<=1) return  calcularFuerzaDeHabitoIndividual(userDAO);
        int sumaWheights = 0;
        for (int i=0;i<schedulesList.size();i++){
            int fuerzaCalculada = schedulesList.get(i).calcularFuerzaDeHabitoIndividual(userDAO);
            if (fuerzaCalculada>=0) {
                int wheight = schedulesList.get(i).diasTotalesDeHabito();
                wheigts.add(wheight);
                sumaWheights += wheight;
                resultados.add(fuerzaCalculada);
            }
        }
        float resultadoHabito = 0;
        if (sumaWheights > 0) {
            for (int i = 0; i < resultados.size(); i++) {
                resultadoHabito += ((float) wheigts.get(i) / sumaWheights) * resultados.get(i);
            }
        }else return -1;

        return Math.round(resultadoHabito);
    }

    /**
     * Name alone, or for quantity types the name plus comparison text, target and unit;
     * StringBuilder prints the float target with a decimal, so 5 shows as "5.0".
     */
    public String getNombreCompleto(boolean conObjetivo,Context context){
        if (conObjetivo)
        {
            StringBuilder builder = new StringBuilder();
            switch (tipoCantidad){
                case Habito.CANT_SI_NO:
                    return getNombre();
                case Habito.CANT_AT_LEAST:
                    builder.append(getNombre());
                    builder.append(context.getString(R.string.at_least_lc));
                    builder.append(getCantidadObjetivoActual());
                    builder.append(" ");
                    builder.append(getUnidad());
                    return builder.toString();
                case Habito.CANT_LESS_THAN:
                    builder.append(getNombre());
                    builder.append(context.getString(R.string.less_than_lc));
                    builder.append(getCantidadObjetivoActual());
                    builder.append(" ");
                    builder.append(getUnidad());
                    return builder.toString();
                case Habito.CANT_EXACTLY:
                    builder.append(getNombre());
                    builder.append(context.getString(R.string.exactly_lc));
                    builder.append(getCantidadObjetivoActual());
                    builder.append(" ");
                    builder.append(getUnidad());
                    return builder.toString();
            }
        }
        return getNombre();
    }

    public int getBestRacha(USERDAO userDAO) {
        switch (getTipoFrecuencia())
        {
            // Falls through on purpose to the same database query as DAYS_OF_THE_WEEK.
            case Habito.FREC_EVERYDAY:

            case Habito.FREC_DAYS_OF_THE_WEEK:
                return userDAO.getRachaMaximaFrec0y1(id);
            case Habito.FREC_DAYS_PER_PERIOD:
                if (tipoPeriodo == PERIODO_SEMANA) {
                    return userDAO.getRachaMaximaFrec20(id);
                }
                else return userDAO.getRachaMaximaFrec21(id);
            case Habito.FREC_REPEAT:
                return userDAO.getRachaMaximaFrec0y1(id);
            default:
                return  0;
        }
    }

    /**
     * Returns a string resource id, not text; the caller resolves it.
     */
    public int getHabitTypeString(){
        if (tipoCantidad==Habito.CANT_SI_NO)return R.string.tipoFrecienciaDone;
        return R.string.tipoFrecienciaValue;
    }

    /**
     * Like the target part of getNombreCompleto, but with the standalone wording resources and an
     * empty string for yes/no.
     */
    public String getStringCantidad(Context context){
        StringBuilder builder = new StringBuilder();
        switch (tipoCantidad){
            case Habito.CANT_SI_NO:
                return "";
            case Habito.CANT_AT_LEAST:
                builder.append(context.getString(R.string.at_least));
                builder.append(getCantidadObjetivoActual());
                builder.append(" ");
                builder.append(getUnidad());
                return builder.toString();
            case Habito.CANT_LESS_THAN:
                builder.append(context.getString(R.string.less_than));
                builder.append(getCantidadObjetivoActual());
                builder.append(" ");
                builder.append(getUnidad());
                return builder.toString();
            case Habito.CANT_EXACTLY:
                builder.append(context.getString(R.string.exactly));
                builder.append(getCantidadObjetivoActual());
                builder.append(" ");
                builder.append(getUnidad());
                return builder.toString();
        }
        return "";
    }

    /**
     * Whether the habit is due on the given day. For FREC_DAYS_PER_PERIOD, it stays due only while
     * that week's or month's completions are below diasPorPeriodo, so it drops out once the target
     * is met.
     */
    boolean isForThatDay(Calendar calendario,USERDAO userDAO){
        switch (getTipoFrecuencia()) {
            case FREC_EVERYDAY:
                return true;
            case FREC_DAYS_OF_THE_WEEK:
                int diaSemana = calendario.get(Calendar.DAY_OF_WEEK);
                int[] arrayDiasSemana = getDiasSemanaInt();
                for (int dias : arrayDiasSemana) {
                    if (dias == diaSemana) return true;
                }
                return false;
            case FREC_DAYS_PER_PERIOD:
                int cantidadHechos = 0;
                switch (getTipoPeriodo()) {
                    case PERIODO_SEMANA:
                        int semana = calendario.get(Calendar.WEEK_OF_YEAR);
                        int year = calendario.get(Calendar.YEAR);
                        // Same year-end week split as getRachaActual: the December week 1 is
                        // renumbered 55 and the other half of the split week is added to the
                        // count.
                        if(semana==1 && calendario.get(Calendar.MONTH)==Calendar.DECEMBER) semana=55;
                        cantidadHechos = userDAO.getDiasDoneWeek(id,semana,year);
                        if(calendario.get(Calendar.MONTH)==Calendar.JANUARY && calendario.get(Calendar.WEEK_OF_YEAR)==1){
                             int nuevosHechos = userDAO.getDiasDoneWeek(id,55,calendario.get(Calendar.YEAR)-1);
                             cantidadHechos +=nuevosHechos;
                        }else if(calendario.get(Calendar.MONTH)==Calendar.DECEMBER && semana==55){
                            int nuevosHechos = userDAO.getDiasDoneWeek(id,1,calendario.get(Calendar.YEAR)+1);
                            cantidadHechos +=nuevosHechos;
                        }
                        break;
                    case PERIODO_MES:
                        // Month is zero-based Calendar.MONTH, matching the keys used by the
                        // monthly streak lookup.
                        cantidadHechos = userDAO.getDiasDoneMes(id,calendario.get(Calendar.MONTH),calendario.get(Calendar.YEAR));
                        break;
                }
                if(cantidadHechos>=getDiasPorPeriodo()){
                  //ya cumplio el taco de veces
                    return false;
                }else {
                    return true;
                }
            case FREC_REPEAT:
                // Same arithmetic as calcularRestoDeDiasFrecuencia3 without its missing-start
                // fallback: the start day itself and every interval after it are due.
                Calendar fechaInicio = CustomDateParser.stringToDate(fecha_inicio);
                int diasDeDiferencia = CustomDateParser.calcularDiferenciaEnDias(fechaInicio,calendario);
                diasDeDiferencia = diasDeDiferencia-1;

                if (diasDeDiferencia == 0){
                    return true;
                }else return (diasDeDiferencia%diasPorPeriodo) == 0;

        }
        return false;
    }

    /**
     * Counts the records whose date lands exactly on a due day of the interval schedule.
     */
    private int diasTotalesForThatDay3(ArrayList<HabitoXDia> habitosXDia){
        int diasTotales = 0;
        for(HabitoXDia habitoXDia: habitosXDia){
            Calendar fecha = CustomDateParser.stringToDate(habitoXDia.getFecha());
            int numeroDeDias = calcularRestoDeDiasFrecuencia3(fecha);
            if ((numeroDeDias) == 0){
                diasTotales++;
            }
        }return diasTotales;
    }

    /**
     * Restarts the habit from today: unarchives it, clearing fecha_fin, detaches it from its
     * group, saves it, resets its records through the DAO and deletes the group's other schedules.
     */
    public void reset(USERDAO userDAO) {
        fecha_inicio = CustomDateParser.dateToString(Calendar.getInstance());
        if (archivado) {
            fecha_fin = "";
            archivado = false;
        }
        // The group must be read before setIdPadre(0), because afterwards getIdPadre returns this
        // row's own id and the sibling schedules could no longer be found.
        ArrayList<Habito> schedules = getSchedulesList(userDAO);
        setIdPadre(0);
        userDAO.updateHabito(this);
        userDAO.resetHabito(id);
        for (Habito schedule : schedules) {
            if (schedule.getId() != id) {
                userDAO.deleteHabitoYPadres(schedule.getId());
            }

        }

    }

    /**
     * Days from the start date to the end of its week, inclusive, using the same wrap rule as the
     * weekly strength calculation.
     */
    public int getTamanoPrimeraSemana() {
        Calendar calendario = getFechaInicio();
        int cuerpoSemanaIni = calendario.get(Calendar.DAY_OF_WEEK);
        int finFinDeSemanaIni = calendario.getFirstDayOfWeek() + 7 - cuerpoSemanaIni;
        if(finFinDeSemanaIni >7) finFinDeSemanaIni -= 7;
        return finFinDeSemanaIni;
    }

    /**
     * Days from the start date to the end of its month, inclusive; a start on the 1st of a 31-day
     * month gives 31.
     */
    public int getTamanoPrimerMes() {
        Calendar calendario = getFechaInicio();
        int cuerpoMesIni = calendario.get(Calendar.DATE);
        int inicioFinalDeMes = calendario.getActualMaximum(Calendar.DAY_OF_MONTH) +1 - cuerpoMesIni;
        return inicioFinalDeMes;
    }


    /**
     * To-dos and ungrouped rows are their own group; otherwise the stored value is returned, which
     * is negative while hidden.
     */
    public int getIdPadre() {
        if (isTodo || idPadre==0) {
            return id;
        } else return idPadre;
    }

    public void setIdPadre(int idPadre) {
        this.idPadre = idPadre;
    }

    /**
     * Groups schedules by getIdPadre(), sign included, so a hidden row is looked up under its
     * negative key.
     */
    public ArrayList<Habito> getSchedulesList(USERDAO userDAO) {
        return new ArrayList<>(userDAO.getSchedulesDeHabito(getIdPadre()));
    }


    public String getFechaInicioPadre(USERDAO userDAO) {
        // Math.abs undoes the hidden sign before loading the parent row.
        Habito padre =  userDAO.getHabito(Math.abs(getIdPadre()));
        return padre.fecha_inicio;
    }

    /**
     * True when idPadre is 0, equals id, or equals -id, the hidden form set by ocultar.
     */
    public boolean esPadre() {
        if(id==Math.abs(getIdPadre()))return  true;
        else return false;
    }

    /**
     * Weight for calcularFuerzaDeHabito: days from the start to fecha_fin for an archived row that
     * has one, otherwise to now.
     */
    private int diasTotalesDeHabito() {
        Calendar fechaActual;
        if (archivado && fecha_fin !=null && !fecha_fin.isEmpty()) {
            fechaActual = getFechaFin();
        } else {
            fechaActual = Calendar.getInstance();
        }
        return CustomDateParser.calcularDiferenciaEnDias(getFechaInicio(), fechaActual);
    }

    public void convertirAPadre() {
        idPadre = id;
    }

    /**
     * Archived but not hidden: ocultar both archives and makes getIdPadre negative, which this
     * check excludes.
     */
    public boolean isArhivadoNoOculto(){
        boolean resultado = false;
        if(getIdPadre()>0 &&  isArchivado()){
            resultado=true;
        }
        return resultado;
    }

    /**
     * Not persisted: one cached first-reminder hour per weekday, filled on demand by
     * getPrimerReminderDelDia.
     */
    @Ignore
    private String[] primerHoraActividad = {HORA_NO_CARGADA, HORA_NO_CARGADA, HORA_NO_CARGADA, HORA_NO_CARGADA, HORA_NO_CARGADA, HORA_NO_CARGADA, HORA_NO_CARGADA};

    @Ignore
    private String primerReminder = HORA_NO_CARGADA;

    public String  getPrimerReminderDelDia(USERDAO userDAO, int diaSemana) {
        // Maps Calendar.DAY_OF_WEEK 1 to 7 onto cache slots 0 to 6.
        int indice = diaSemana - 1;
        if(indice==-1)indice = 7;
        // Queries once per slot; a missing alarm or a null hour is stored as HABITO_SIN_HORA so
        // the query is not repeated. Values stay cached for the life of this object.
        if(primerHoraActividad[indice].equals(HORA_NO_CARGADA)) {
            AlarmaXHabito primeraAlarma = userDAO.getPrimerReminderDeHabitoDelDia(id, diaSemana);
            if (primeraAlarma != null)
                primerHoraActividad[indice] = primeraAlarma.getHora();
            if ((primerHoraActividad[indice] == null) || primeraAlarma == null) {
                primerHoraActividad[indice] = HABITO_SIN_HORA;
            }
        }
        return primerHoraActividad[indice];
    }

    /**
     * Same lazy cache as the per-day version, but for the first reminder over all days.
     */
    public String  getPrimerReminder(USERDAO userDAO) {
        if(primerReminder.equals(HORA_NO_CARGADA)) {
            AlarmaXHabito primeraAlarma = userDAO.getPrimerReminderDeHabito(id);
            if (primeraAlarma != null){
                primerReminder = primeraAlarma.getHora();
            }
            if((primerReminder == null) || primeraAlarma == null ) primerReminder = HABITO_SIN_HORA;
        }
        return primerReminder;
    }


    /**
     * Checks the reminder count for that day first, then formats the first hour for the device
     * locale through CustomHourParser.
     */
    public String getStringAlarma(Context context, int dia){

        if(DATABASE.getDB(context).userDao().getCantidadRemindersDia(id,dia)==0){
            return HABITO_SIN_HORA;
        }
        StringBuilder res = new StringBuilder();

            String rem = getPrimerReminderDelDia(DATABASE.getDB(context).userDao(), dia);

            if(!rem.equals(HABITO_SIN_HORA)) {
                res.append(CustomHourParser.parseHourToLocal(rem, context));
            }else return rem;
        return res.toString();
    }

    public String getStringAlarmaDetalles(Context context) {
        int numeroDeAlarmas = DATABASE.getDB(context).userDao().getCantidadReminders(id);
        if(numeroDeAlarmas==0)return HABITO_SIN_HORA;

        StringBuilder res = new StringBuilder();
        // The if governs only the next append; the braced block after it runs every time and adds
        // the hour.
        if(numeroDeAlarmas>1)
            res.append(context.getString(R.string.starts_at));
        {
            String rem = getPrimerReminder(DATABASE.getDB(context).userDao());

            if(!rem.equals(HABITO_SIN_HORA)) {
                res.append(CustomHourParser.parseHourToLocal(rem, context));
            }else return rem;
        }

        return res.toString();
    }

    /**
     * Unit resource for a streak length: days except for FREC_DAYS_PER_PERIOD, where it is weeks
     * or months, singular when the amount is 1.
     */
    public int getRecursoUnidad(int cantidad){
        if(tipoFrecuencia != FREC_DAYS_PER_PERIOD) return (cantidad == 1) ? R.string.day : R.string.days;
        switch (tipoPeriodo){
            case PERIODO_SEMANA:
                return (cantidad == 1) ? R.string.week : R.string.weeks;
            case PERIODO_MES:
                return (cantidad == 1) ? R.string.month : R.string.months;
                default:
                    return R.string.days;
        }
    }

    public boolean esMismaFrecuencia(Habito otroHabito) {
        return esMismaFrecuencia(otroHabito.tipoFrecuencia,otroHabito.diasPorPeriodo,
                otroHabito.diasSemana,otroHabito.tipoPeriodo);
    }

    /**
     * Compares only the fields that matter for this frequency type. diasSemana is compared as
     * exact text, so "2 4" and "4 2" count as different.
     */
    public boolean esMismaFrecuencia(int tipoFrecuencia, int diasPorPeriodo, String diasSemana,int tipoPeriodo) {
        if(this.tipoFrecuencia == tipoFrecuencia){
            switch (this.tipoFrecuencia){
                case FREC_EVERYDAY:
                    return true;
                case FREC_DAYS_OF_THE_WEEK:
                    return this.diasSemana.equals(diasSemana);
                case FREC_DAYS_PER_PERIOD:
                    if(this.tipoPeriodo == tipoPeriodo){
                        return this.diasPorPeriodo == diasPorPeriodo;
                    }
                    return false;
                case FREC_REPEAT:
                    return this.diasPorPeriodo == diasPorPeriodo;
            }
        }
        return false;
    }

    /**
     * Restores a hidden group key by flipping its sign back; positive and zero values are left
     * unchanged.
     */
    public void desocultar() {
        if(idPadre<0) idPadre *=-1;
    }

    public ArrayList<AlarmaXHabito> getReminders(Context context) {
        return new ArrayList<>(DATABASE.getDB(context).userDao().getRemindersDeId(id));
    }

    /**
     * Hides the row: a parent stores -id, which also covers idPadre 0, and a child stores the
     * negative of its parent id. Calling it twice keeps the value negative.
     */
    public void ocultar() {
        setArchivado(true);
        if (esPadre()) {
            idPadre = id * -1;
        }else{
            idPadre=Math.abs(idPadre);
            idPadre *= -1;
        }
    }

    /**
     * Loads every reminder of this row and keeps those whose isForToday returns true.
     */
    public ArrayList<AlarmaXHabito> getRemindersDeHoy(Context context) {
        ArrayList<AlarmaXHabito> reminders = new ArrayList<>(DATABASE.getDB(context).userDao().getRemindersDeId(id));
        ArrayList<AlarmaXHabito> remindersDeHoy = new ArrayList<>();
        for (AlarmaXHabito reminder : reminders) {
            if (reminder.isForToday()) remindersDeHoy.add(reminder);
        }
        return remindersDeHoy;
    }

    /**
     * Task time text: optional "starts" prefix, local start date, then a separator and the first
     * reminder hour when one exists.
     */
    public String getStringTiempoTask(Context context) {
        String tiempo="";
        if(isPendiente) tiempo+= context.getString(R.string.starts);
        tiempo += CustomDateParser.parseDateToLocal(fecha_inicio);
        String horaAux = getPrimerReminder(DATABASE.getDB(context).userDao());
        if (!horaAux.equals(HABITO_SIN_HORA))
            tiempo += "  \u2022  " + CustomHourParser.parseHourToLocal(horaAux, context);

        return tiempo;
    }


}
