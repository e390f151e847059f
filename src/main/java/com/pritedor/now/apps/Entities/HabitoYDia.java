/*
 * Wraps one habit together with one of its per-day records and decides, for that day, whether the
 * habit is due, whether it counts as completed and which background to show. Completion comes
 * either from a quantity compared against the day's target or from a direct state change. Every
 * state change runs through setEstado, which recalculates the streak ("racha") number of the day
 * and its neighbours through USERDAO and then saves the day record. For to-do habits, setEstado
 * also archives or unarchives the habit when a Context and Calendar are given. Streaks are plain
 * integers on each day record, with 0 meaning "not in a streak" and new streaks numbered one above
 * the current maximum.
 */
package com.pritedor.now.apps.Entities;

import android.content.Context;
import android.widget.TextView;

import androidx.room.Embedded;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.notifications.NotificationUtils;
import com.pritedor.now.apps.util.CustomDateParser;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds no state of its own besides the two embedded entities, so every decision reads the habit's
 * settings (frequency, quantity type, period) and the day record's date, target, amount and state.
 */
public class HabitoYDia {
    /**
     * Room flattens the columns of both entities into one query row, so both Habito and HabitoXDia
     * columns must be selected for this type to be filled.
     */
    @Embedded
    private Habito habito;
    @Embedded
    private final HabitoXDia habitoXDia;

    public HabitoYDia(Habito habito, HabitoXDia habitoXDia) {
        this.habito = habito;
        this.habitoXDia = habitoXDia;
    }
    public Habito getHabito() {
        return habito;
    }
    public void setHabito(Habito habito) {
        this.habito = habito;
    }
    public HabitoXDia getHabitoXDia() {
        return habitoXDia;
    }

    /**
     * Stores the new amount and derives completion from it, and each branch ends in
     * setEstadoHABITO, so the streak is recalculated and the day is saved. For CANT_SI_NO no
     * branch matches, so the amount is not stored and the state stays as it was.
     */
    public void setCantidadActual(float nuevaCantidad, USERDAO dao) {
        // "At least" counts as done when the amount reaches the target, for example 5 against a
        // target of 5.
        if (this.habito.getTipoCantidad() == Habito.CANT_AT_LEAST) {
            habitoXDia.setCantidadActual(nuevaCantidad);
            if (nuevaCantidad >= habitoXDia.getCantidadObjetivo()) {
                setEstadoHABITO(true, dao);
            } else {
                setEstadoHABITO(false, dao);
            }
        } else if (this.habito.getTipoCantidad() == Habito.CANT_LESS_THAN) {
            habitoXDia.setCantidadActual(nuevaCantidad);
            if (nuevaCantidad < habitoXDia.getCantidadObjetivo()) {
                setEstadoHABITO(true, dao);
            } else {
                setEstadoHABITO(false, dao);
            }
        }
        // Exact matching uses float equality, so the amount must equal the stored target exactly,
        // for example 2.0 against 2.0.
        if (this.habito.getTipoCantidad() == Habito.CANT_EXACTLY) {
            habitoXDia.setCantidadActual(nuevaCantidad);
            if (nuevaCantidad == habitoXDia.getCantidadObjetivo()) {
                setEstadoHABITO(true, dao);
            } else {
                setEstadoHABITO(false, dao);
            }
        }
    }

    /**
     * Answers whether this day's date is a day the habit is due. The answer drives the
     * outline-versus-filled backgrounds and gates streak calculation for the weekday and repeat
     * frequencies. The USERDAO is only used for the per-period and repeat cases.
     */
    public boolean isForToday(USERDAO dao) {
        int diaSemanaNum;
        switch (this.habito.getTipoFrecuencia()) {
            case Habito.FREC_EVERYDAY:// siempre
                return true;
            case Habito.FREC_DAYS_OF_THE_WEEK:// x dias semana
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the habit's
                // weekday list must use the same numbering to match.
                diaSemanaNum = CustomDateParser.stringToDate(habitoXDia.getFecha()).get(Calendar.DAY_OF_WEEK);
                for (int num : this.habito.getDiasSemanaInt()) {
                    if (num == diaSemanaNum) {
                        return true;
                    }
                }
                return false;
            // A day that is already completed always stays due. Otherwise the day remains due only
            // while the period still lacks completions, which makes the remaining days of a
            // finished period drop out.
            case Habito.FREC_DAYS_PER_PERIOD: {/*x dias periodo*/
                if (this.habitoXDia.getEstado()/*si ya se completó hoy*/) {
                    return true;
                } else {
                    int diasRealizados, diasRealizadosAnterior = 0, diasRealizadosSiguiente = 0;
                    // si el período es semanal...
                    if (this.habito.getTipoPeriodo() == Habito.PERIODO_SEMANA) {
                        // Counts the completed days of the habit in this day's week of the year.
                        diasRealizados = dao.getDiasDoneWeek(this.habito.getId(), habitoXDia.getSemanaDelAno(), habitoXDia.getAno());
                        // Week 1 in January is counted together with week 55 of the previous year,
                        // and week 55 in December together with week 1 of the next year, so a week
                        // split across years is treated as one period.
                        if (habitoXDia.getMes() == Calendar.JANUARY && habitoXDia.getSemanaDelAno() == 1) {
                            diasRealizadosAnterior = dao.getDiasDoneWeek(this.habito.getId(), 55, habitoXDia.getAno() - 1);
                            diasRealizados += diasRealizadosAnterior;
                        } else if (habitoXDia.getMes() == Calendar.DECEMBER && habitoXDia.getSemanaDelAno() == 55) {
                            diasRealizadosSiguiente = dao.getDiasDoneWeek(this.habito.getId(), 1, habitoXDia.getAno() + 1);
                            diasRealizados += diasRealizadosSiguiente;
                        }
                    } else if (this.habito.getTipoPeriodo() == Habito.PERIODO_MES) {/*período mensual*/
                        diasRealizados = dao.getDiasDoneMes(this.habito.getId(), habitoXDia.getMes(), habitoXDia.getAno());
                    } else {
                        // An unknown period type counts zero completions, so the day is due
                        // whenever diasPorPeriodo is above zero.
                        diasRealizados = 0;
                    }
                    // Example: with 3 days per week and 3 already done, 3 < 3 is false, so an
                    // uncompleted day in that week is no longer due.
                    return diasRealizados < this.habito.getDiasPorPeriodo();
                }
            }
            case Habito.FREC_REPEAT:// vez x dia
                // Repeat frequencies are delegated to Habito.isForThatDay with this record's date
                // parsed into a Calendar.
                return this.habito.isForThatDay(CustomDateParser.stringToDate(habitoXDia.getFecha()), dao);
        }
        // Reached only for a frequency type that matches no case.
        return false;
    }
    /**
     * Picks one of several drawables from three facts: whether the day was ever started, whether
     * it is completed and whether it is due. Outlined variants mark due days, filled variants the
     * others, and isNightMode only switches between the light and dark version of the same colour.
     */
    public void setBackgroundToView(TextView textViewListDay, USERDAO dao, int cantidadType, boolean isNightMode){
        // A never-started day is never shown green or red. It shows a yellow outline when due and
        // cantidadType is nonzero, a grey outline when due otherwise, and filled grey when not
        // due.
        if(!habitoXDia.isIniciado()){//el hábito nunca se ha iniciado
            if (this.isForToday(dao)) {/*día de hoy*/
                if(cantidadType!=0){
                    if(!isNightMode){
                        textViewListDay.setBackgroundResource(R.drawable.yellow_outline_light);
                    }else{
                        textViewListDay.setBackgroundResource(R.drawable.yellow_outline_dark);
                    }
                }else {
                    if(!isNightMode) {
                        textViewListDay.setBackgroundResource(R.drawable.gray_outline_light);
                    }else{
                        textViewListDay.setBackgroundResource(R.drawable.gray_outline_dark);
                    }
                }
            } else {
                // Days that are not due get a filled grey background regardless of cantidadType.
                if(!isNightMode){
                    textViewListDay.setBackgroundResource(R.drawable.gray_light);
                }else{
                    textViewListDay.setBackgroundResource(R.drawable.gray_dark);
                }
            }
        }else {
            // Started and completed days are green, outlined when due and filled otherwise.
            if (this.habitoXDia.getEstado()) {/*terminado*/
                if (this.isForToday(dao)) {/*día de hoy*/
                    if(!isNightMode){
                        textViewListDay.setBackgroundResource(R.drawable.green_outline_light);
                    }else{
                        textViewListDay.setBackgroundResource(R.drawable.green_outline_dark);
                    }
                } else {
                    if(!isNightMode){
                        textViewListDay.setBackgroundResource(R.drawable.green_light);
                    }else{
                        textViewListDay.setBackgroundResource(R.drawable.green_dark);
                    }
                }
            } else {/*no terminado*/
                // A started but unfinished day stays grey instead of red when cantidadType is 0
                // and the habit tracks a quantity, so partially entered amounts are not shown as
                // failures in that mode.
                if(cantidadType==0&&this.habito.getTipoCantidad() > 0){
                    if (this.isForToday(dao)) {/*día de hoy*/
                        if(!isNightMode){
                            textViewListDay.setBackgroundResource(R.drawable.gray_outline_light);
                        }else{
                            textViewListDay.setBackgroundResource(R.drawable.gray_outline_dark);
                        }
                    } else {
                        if(!isNightMode){
                            textViewListDay.setBackgroundResource(R.drawable.gray_light);
                        }else{
                            textViewListDay.setBackgroundResource(R.drawable.gray_dark);
                        }
                    }
                }else{
                    // Every other started, unfinished day is red, outlined when due and filled
                    // otherwise.
                    if(this.isForToday(dao)){/*día de hoy*/
                        if(!isNightMode){
                            textViewListDay.setBackgroundResource(R.drawable.red_outline_light);
                        }else{
                            textViewListDay.setBackgroundResource(R.drawable.red_outline_dark);
                        }
                    }else{
                        if(!isNightMode){
                            textViewListDay.setBackgroundResource(R.drawable.red_light);
                        }else{
                            textViewListDay.setBackgroundResource(R.drawable.red_dark);
                        }
                    }
                }
            }
        }
    }
    // estado según el tipo de cantidad----------------------------------
    public void setearEstadoPorCantidad(USERDAO dao){
        // Re-derives completion from the amount and target already stored on the day record, with
        // the same rules as setCantidadActual but without changing the amount. CANT_SI_NO leaves
        // the state untouched.
        switch (this.habito.getTipoCantidad()){
            case Habito.CANT_SI_NO://el tipo 0 es cualquier cantidad
                break;
            case Habito.CANT_AT_LEAST://cantidad mínima
                if(this.habitoXDia.getCantidadActual()>=this.habitoXDia.getCantidadObjetivo()){
                    setEstadoHABITO(true, dao);
                }else{
                    setEstadoHABITO(false, dao);
                }
                break;
            case Habito.CANT_LESS_THAN://cantiad máxima
                // Written as the inverse test: reaching or passing the target means not done, so
                // only an amount strictly below the target completes the day.
                if(this.habitoXDia.getCantidadActual()>=this.habitoXDia.getCantidadObjetivo()){
                    setEstadoHABITO(false, dao);
                }else{
                    setEstadoHABITO(true, dao);
                }
                break;
            case Habito.CANT_EXACTLY://cantidad exacta
                if(this.habitoXDia.getCantidadActual()==this.habitoXDia.getCantidadObjetivo()){
                    setEstadoHABITO(true, dao);
                }else{
                    setEstadoHABITO(false, dao);
                }
                break;
        }
    }

    // Racha-----------------------------------------------------
    // asigna el número de racha al habito x dia

    private void calcularRacha(USERDAO dao) {
        // Assigns or removes this day's streak number from its current state and, where needed,
        // renumbers neighbouring days in the database. It expects the new state already set on
        // habitoXDia, and it leaves persisting this day's own number to setEstado.
        int diaAnteriorRacha, diaSiguienteRacha, numeroRacha;
        // ayudan a saber cualés habito x dias se deben de actualizar
        ArrayList<HabitoXDia> misHabitoXDias = new ArrayList<>();

        // Completed branch: the day joins the streak of the previous due day, else the streak of
        // the next due day, else it starts a new streak.
        if (habitoXDia.getEstado()) {/*1)si el hábito está terminado entonces se vuelve
         * parte de una racha*/
            switch (this.getHabito().getTipoFrecuencia()) {
                // For daily habits the neighbours are found with the Habito helpers for the
                // previous and following calendar day.
                case Habito.FREC_EVERYDAY:/*siempre*/
                    Calendar fecha = this.habitoXDia.getFechaCalendar();
                    // Each helper gets its own clone, so whatever it does to its argument cannot
                    // shift fecha before the second lookup.
                    diaAnteriorRacha = dao.getNumeroRacha(this.getHabito().getDiaAnteriorEveryday((Calendar) fecha.clone()), this.habitoXDia.getId_HXD());
                    // A previous number above zero means the day before is in a streak, so this
                    // day takes that number.
                    if (diaAnteriorRacha > 0) {
                        this.habitoXDia.setNumRacha(diaAnteriorRacha);
                        //If es verdad que el hábito del día anterior tiene una racha corriente entonces se agrega a la misma
                        diaSiguienteRacha = dao.getNumeroRacha(this.getHabito().getDiaSiguienteEveryday((Calendar) fecha.clone()), this.habitoXDia.getId_HXD());
                        // When the next day carries a different number, including 0, both numbers
                        // are handed to updateRachas so the following days can be brought under
                        // the previous streak's number.
                        if (diaSiguienteRacha != diaAnteriorRacha) {
                            dao.updateRachas(diaSiguienteRacha, diaAnteriorRacha, this.habitoXDia.getId_HXD());
                            misHabitoXDias.addAll(dao.getHabitosDeRacha(diaAnteriorRacha, this.habitoXDia.getId_HXD()));
                            // Removes this day's own record from the fetched streak members,
                            // stopping at the first match by id.
                            for (int i = 0; i < misHabitoXDias.size(); i++) {
                                if (misHabitoXDias.get(i).getId_HXD() == this.habitoXDia.getId_HXD()) {
                                    //se remueve el mismo hábito x dia
                                    misHabitoXDias.remove(i);
                                    break;
                                }
                            }
                        }
                    } else {/*si el hábito del día anterior no tiene racha entonces uno de mismo es separado*/
                        //seteando el número de racha del hábito de hoy
                        diaSiguienteRacha = dao.getNumeroRacha(this.getHabito().getDiaSiguienteEveryday((Calendar) fecha.clone()), this.habitoXDia.getId_HXD());
                        // With no streak before, the day extends the next day's streak if it has
                        // one. Otherwise it gets a fresh number one above the highest stored, for
                        // example 5 when the maximum is 4.
                        if (diaSiguienteRacha > 0) {
                            this.habitoXDia.setNumRacha(diaSiguienteRacha);
                        } else {
                            this.habitoXDia.setNumRacha(dao.getMaxNumeroRacha(this.habitoXDia.getId_HXD()) + 1);
                        }
                    }
                    break;
                // Same joining rules as the daily case, but neighbours are the previous and next
                // scheduled weekdays, and nothing happens when this date is not one of the habit's
                // weekdays.
                case Habito.FREC_DAYS_OF_THE_WEEK:/*x días semana*/
                    Calendar dia = this.habitoXDia.getFechaCalendar();
                    // If the date is not a scheduled weekday, the day keeps whatever number it
                    // had.
                    if (this.isForToday(dao)) {/*si hoy corresponde al hábito x dia*/
                        diaAnteriorRacha = dao.getNumeroRacha(this.getHabito().getDiaAnteriorDiasSemana((Calendar) dia.clone()), this.habitoXDia.getId_HXD());
                        if (diaAnteriorRacha > 0) {
                            this.habitoXDia.setNumRacha(diaAnteriorRacha);// asignando numRacha al hábitoxdia
                            //If es verdad que el hábito del día anterior tiene una racha corriente entonces se agrega a la misma

                            diaSiguienteRacha = dao.getNumeroRacha(this.getHabito().getDiaSiguienteDiasSemana((Calendar) dia.clone()), this.habitoXDia.getId_HXD());
                            if (diaSiguienteRacha != diaAnteriorRacha) {
                                //STEP 1: updating following days
                                dao.updateRachas(diaSiguienteRacha, diaAnteriorRacha, this.habitoXDia.getId_HXD());
                                misHabitoXDias.addAll(dao.getHabitosDeRacha(diaAnteriorRacha, this.habitoXDia.getId_HXD()));
                                for (int i = 0; i < misHabitoXDias.size(); i++) {
                                    if (misHabitoXDias.get(i).getId_HXD() == this.habitoXDia.getId_HXD()) {
                                        //se remueve el mismo hábito x dia
                                        misHabitoXDias.remove(i);
                                        break;
                                    }
                                }
                            }
                        } else {/*si el hábito del día anterior no tiene racha entonces uno de mismo es separado*/
                            //seteando el número de racha del hábito de hoy
                            diaSiguienteRacha = dao.getNumeroRacha(this.getHabito().getDiaSiguienteDiasSemana((Calendar) dia.clone()), this.habitoXDia.getId_HXD());
                            if (diaSiguienteRacha > 0) {
                                this.habitoXDia.setNumRacha(diaSiguienteRacha);
                            } else {
                                this.habitoXDia.setNumRacha(dao.getMaxNumeroRacha(this.habitoXDia.getId_HXD()) + 1);
                            }
                        }
                    }
                    break;
                // Per-period habits: a streak covers whole periods (weeks or months) that reached
                // their quota, and every day in such a period shares the number.
                case Habito.FREC_DAYS_PER_PERIOD:/*x días periodo*/
                    boolean flag = false;
                    int tipoPeriodo = this.habito.getTipoPeriodo();
                    // First copies any streak number already held by this period onto the day, so
                    // a period that already qualified needs no further work.
                    setearNumeroRachaFrecuencia2(tipoPeriodo, dao);
                    // Only a period without a number yet is checked against the quota. Its
                    // completions are counted after setEstado has saved this day's new state.
                    if (habitoXDia.getNumRacha() == 0) {// si aún no se asigna racha
                        int diasRealizados, diasRealizadosAnterior = 0, diasRealizadosSiguiente = 0, anoAnterior, rachaSemanaAnterior = 0, mesAnterior, anoSiguiente, rachaSemanaSiguiente = 0, mesSiguiente;
                        int semanaDadoAno = habitoXDia.getSemanaDelAno();
                        // si el período es semanal...
                        if (tipoPeriodo == Habito.PERIODO_SEMANA) {
                            // The week count merges week 1 with week 55 of the previous year and
                            // week 55 with week 1 of the next year, as in isForToday.
                            diasRealizados = dao.getDiasDoneWeek(this.habitoXDia.getId_HXD(), semanaDadoAno, habitoXDia.getAno());
                            if (semanaDadoAno == 1) {//enero
                                diasRealizadosAnterior = dao.getDiasDoneWeek(this.habitoXDia.getId_HXD(), 55, habitoXDia.getAno() - 1);
                                diasRealizados += diasRealizadosAnterior;
                            } else if (semanaDadoAno == 55) {//diciembre
                                diasRealizadosSiguiente = dao.getDiasDoneWeek(this.habitoXDia.getId_HXD(), 1, habitoXDia.getAno() + 1);
                                diasRealizados += diasRealizadosSiguiente;
                            }
                        } else {/*si no entonces el período es mensual*/
                            diasRealizados = dao.getDiasDoneMes(this.habitoXDia.getId_HXD(), habitoXDia.getMes(), habitoXDia.getAno());
                        }
                        // Example: with 3 days per week, the third completed day in a week reaches
                        // the quota and the week gets a streak number.
                        if (diasRealizados >= this.habito.getDiasPorPeriodo()) { // si se cumple la cantidad de días por período
                            // Two separate Calendars for this date, one moved a period back and
                            // one a period forward, to locate the neighbouring periods.
                            Calendar dateCal = this.habitoXDia.getFechaCalendar(), dateCalSiguiente = this.habitoXDia.getFechaCalendar();
                            if (tipoPeriodo == Habito.PERIODO_SEMANA) {
                                dateCal.add(Calendar.WEEK_OF_YEAR, -1);
                                dateCalSiguiente.add(Calendar.WEEK_OF_YEAR, 1);
                                int semanaAnterior = dateCal.get(Calendar.WEEK_OF_YEAR);
                                int semanaSiguiente = dateCalSiguiente.get(Calendar.WEEK_OF_YEAR);
                                anoSiguiente = dateCalSiguiente.get(Calendar.YEAR);
                                anoAnterior = dateCal.get(Calendar.YEAR);

                                // When a December date's next week reads as week 1, the lookup is
                                // redirected to week 55 of the same year as the previous week.
                                if (semanaSiguiente == 1 && this.habitoXDia.getMes() == Calendar.DECEMBER) {
                                    if (anoSiguiente == anoAnterior + 1/*cambio de año*/) {
                                        //se busca la racha de la misma semana del año anterior
                                        anoSiguiente = anoAnterior;
                                    }
                                    //inciando la primera semana del año
                                    semanaSiguiente = 55;
                                }

                                // The previous week's number is looked up, and for week 1 the
                                // larger of it and week 55 of the prior year is taken.
                                rachaSemanaAnterior = dao.getNumeroRachaFrecuenciaWeek(this.habitoXDia.getId_HXD(), semanaAnterior, anoAnterior);
                                if (semanaAnterior == 1) {//enero
                                    int rachaAnterior2 = dao.getNumeroRachaFrecuenciaWeek(this.habitoXDia.getId_HXD(), 55, habitoXDia.getAno() - 1);
                                    if (rachaAnterior2 > rachaSemanaAnterior) {
                                        rachaSemanaAnterior = rachaAnterior2;
                                    }
                                }
                                // Symmetrically, for week 55 the larger of that number and week 1
                                // of the next year is used.
                                rachaSemanaSiguiente = dao.getNumeroRachaFrecuenciaWeek(this.habitoXDia.getId_HXD(), semanaSiguiente, anoSiguiente);
                                if (semanaSiguiente == 55) {//diciembre
                                    int rachaSiguiente2 = dao.getNumeroRachaFrecuenciaWeek(this.habitoXDia.getId_HXD(), 1, habitoXDia.getAno() + 1);
                                    if (rachaSiguiente2 > rachaSemanaSiguiente) {
                                        rachaSemanaSiguiente = rachaSiguiente2;
                                    }
                                }
                            } else {
                                // Monthly periods use Calendar month arithmetic, so moving back
                                // from January gives December of the prior year.
                                dateCal.add(Calendar.MONTH, -1);
                                dateCalSiguiente.add(Calendar.MONTH, 1);
                                mesAnterior = dateCal.get(Calendar.MONTH);
                                anoAnterior = dateCal.get(Calendar.YEAR);
                                rachaSemanaAnterior = dao.getNumeroRachaFrecuenciaMonth(this.habitoXDia.getId_HXD(), mesAnterior, anoAnterior);
                                mesSiguiente = dateCalSiguiente.get(Calendar.MONTH);
                                anoSiguiente = dateCalSiguiente.get(Calendar.YEAR);
                                rachaSemanaSiguiente = dao.getNumeroRachaFrecuenciaMonth(this.habitoXDia.getId_HXD(), mesSiguiente, anoSiguiente);
                            }
                            /* STEP 1: checking day before and day after in order to extend previous and following rachas
                              ********************************************************************************************
                             */
                            if (rachaSemanaSiguiente == 0 && rachaSemanaAnterior == 0) {
                                //se debe de crear una nueva
                                numeroRacha = dao.getMaxNumeroRacha(this.habitoXDia.getId_HXD()) + 1;
                            } else if (rachaSemanaAnterior > 0) {//se toma la anterior y, si existe la siguiente, se unen
                                // A streak in the previous period wins. The flag records whether a
                                // streak in the next period must then be merged into it.
                                numeroRacha = rachaSemanaAnterior;
                                flag = rachaSemanaSiguiente > 0;
                            } else {//al no existir la racha anterior se toma la rachaSemanaSiguiente
                                numeroRacha = rachaSemanaSiguiente;
                            }
                            if (flag) {
                                // The next period's number and the chosen number are handed to
                                // updateRachas to join the two streaks.
                                dao.updateRachas(rachaSemanaSiguiente, numeroRacha, this.habitoXDia.getId_HXD());
                            }

                            if (tipoPeriodo == Habito.PERIODO_SEMANA) {
                                // Writes the chosen number to every day of this week. The paired
                                // week across the year boundary gets the same number so both
                                // halves stay in one period.
                                dao.updateRachaDiasPorPeriodoWeek(this.habitoXDia.getId_HXD(), numeroRacha, this.habitoXDia.getSemanaDelAno(), this.habitoXDia.getAno());
                                if (semanaDadoAno == 1) {// enero
                                    dao.updateRachaDiasPorPeriodoWeek(this.habitoXDia.getId_HXD(), numeroRacha, 55, this.habitoXDia.getAno() - 1);
                                } else if (semanaDadoAno == 55) {//diciembre
                                    dao.updateRachaDiasPorPeriodoWeek(this.habitoXDia.getId_HXD(), numeroRacha, 1, this.habitoXDia.getAno() + 1);
                                }
                                misHabitoXDias.addAll(dao.getHabitosDeRacha(numeroRacha, this.habitoXDia.getId_HXD()));
                            } else {
                                // For monthly periods the number is written to every day of this
                                // month.
                                dao.updateRachaDiasPorPeriodoMonth(this.habitoXDia.getId_HXD(), numeroRacha, this.habitoXDia.getMes(), this.habitoXDia.getAno());
                            }

                            // Set in memory as well, because setEstado saves habitoXDia after this
                            // method and would otherwise overwrite the number written above.
                            this.habitoXDia.setNumRacha(numeroRacha);
                        }
                    }
                    break;
                // Repeat habits follow the same joining rules as the daily case, using the
                // previous and next repeat dates.
                case Habito.FREC_REPEAT:/*vez x dia*/
                    Calendar date = this.habitoXDia.getFechaCalendar();
                    // Only dates that fall on the repeat schedule take part in a streak.
                    if (this.isForToday(dao)) {
                        diaAnteriorRacha = dao.getNumeroRacha(this.getHabito().getDiaAnteriorRepeat((Calendar) date.clone()), this.habitoXDia.getId_HXD());
                        if (diaAnteriorRacha > 0) {
                            this.habitoXDia.setNumRacha(diaAnteriorRacha);
                            //If es verdad que el hábito del día anterior tiene una racha corriente entonces se agrega a la misma
                            diaSiguienteRacha = dao.getNumeroRacha(this.getHabito().getDiaSiguienteRepeat((Calendar) date.clone()), this.habitoXDia.getId_HXD());
                            //updating following racha
                            if (diaSiguienteRacha != diaAnteriorRacha) {
                                dao.updateRachas(diaSiguienteRacha, diaAnteriorRacha, this.habitoXDia.getId_HXD());
                                misHabitoXDias.addAll(dao.getHabitosDeRacha(diaAnteriorRacha, this.habitoXDia.getId_HXD()));
                                for (int i = 0; i < misHabitoXDias.size(); i++) {
                                    if (misHabitoXDias.get(i).getId_HXD() == this.habitoXDia.getId_HXD()) {
                                        //se remueve el mismo hábito x dia
                                        misHabitoXDias.remove(i);
                                        break;
                                    }
                                }
                            }
                        } else {/*si el hábito del día anterior no tiene racha entonces uno de mismo es separado*/
                            //seteando el número de racha del hábito de hoy
                            diaSiguienteRacha = dao.getNumeroRacha(this.getHabito().getDiaSiguienteRepeat((Calendar) date.clone()), this.habitoXDia.getId_HXD());
                            if (diaSiguienteRacha > 0) {
                                this.habitoXDia.setNumRacha(diaSiguienteRacha);
                            } else {
                                // No neighbour in a streak, so a new number one above the stored
                                // maximum is assigned.
                                this.habitoXDia.setNumRacha(dao.getMaxNumeroRacha(this.habitoXDia.getId_HXD()) + 1);
                            }
                        }
                    }
                    break;
            }
        } else {/*2)el hábito ya no se completa*/
            // Uncompleted branch: the day leaves its streak, and later days of that streak are
            // split off so the streak does not jump over the gap.
            int dateDiasPorPeriodo;
            switch (this.getHabito().getTipoFrecuencia()) {
                case Habito.FREC_EVERYDAY:
                case Habito.FREC_DAYS_OF_THE_WEEK:/*siempre o x dias semana*/
                    // Nothing to undo when the day was not in a streak.
                    if (this.habitoXDia.getNumRacha() > 0) {/*si se estaba en racha se separan los habito x dia*/
                        numeroRacha = this.habitoXDia.getNumRacha();
                        this.habitoXDia.setNumRacha(0);//ya no se aplica a realcha
                        // Collects every stored day of the same streak for the split below.
                        ArrayList<HabitoXDia> misRachas = new ArrayList<>(dao.getHabitosDeRacha(numeroRacha, this.habitoXDia.getId_HXD()));
                        //buscando todos los habito x dias cuya fecha es posterior a la fecha dada
                        Calendar dateCal = this.habitoXDia.getFechaCalendar();
                        // Taken once before the loop, so all later days share one new number.
                        int rachaMayor=dao.getMaxNumeroRacha(this.habitoXDia.getId_HXD()) + 1;
                        // Example: streak 3 covers Monday to Friday and Wednesday is uncompleted.
                        // Thursday and Friday get the new number, while Monday and Tuesday keep 3.
                        for (HabitoXDia misRacha : misRachas) {
                            if (!misRacha.getFecha().equals(this.habitoXDia.getFecha())/*if my habitoxday*/) {
                                // Only days after this date are renumbered, and this day is
                                // skipped by comparing date strings.
                                if (misRacha.getFechaCalendar().after(dateCal)) {// is after current habitoxday
                                    misRacha.setNumRacha(rachaMayor);
                                    misHabitoXDias.add(misRacha);
                                }
                            }
                        }
                        // The renumbered days are saved in one batch. This day's 0 is saved by
                        // setEstado afterwards.
                        if (misHabitoXDias.size() > 0) {
                            dao.updateHabitsXDay(misHabitoXDias);
                        }
                    }
                    break;
                case Habito.FREC_DAYS_PER_PERIOD:/* x dias periodo*/
                    // A period only loses its streak if its completions now fall below the quota.
                    // Otherwise it still qualifies and nothing changes.
                    if (this.habitoXDia.getNumRacha() > 0) {
                        int diasRealizados;
                        dateDiasPorPeriodo = this.habito.getDiasPorPeriodo();
                        int diaSemanaAnio = this.habitoXDia.getSemanaDelAno();
                        if (this.habito.getTipoPeriodo() == Habito.PERIODO_SEMANA/*verificar los días del período dado*/) {/*semanal*/
                            //encontrar días completados dentro de un mismo período
                            diasRealizados = dao.getDiasDoneWeek(this.habitoXDia.getId_HXD(), diaSemanaAnio, habitoXDia.getAno());
                            // Weeks 1 and 55 are again counted together across the year boundary.
                            if (diaSemanaAnio == 1) {/*if is January*/
                                int diasAnterior = dao.getDiasDoneWeek(this.habitoXDia.getId_HXD(), 55, habitoXDia.getAno() - 1);
                                diasRealizados += diasAnterior;
                            } else if (diaSemanaAnio == 55) {/*if is December*/
                                int diasSiguiente = dao.getDiasDoneWeek(this.habitoXDia.getId_HXD(), 1, habitoXDia.getAno() + 1);
                                diasRealizados += diasSiguiente;
                            }
                        } else {/*mesual*/
                            diasRealizados = dao.getDiasDoneMes(this.habitoXDia.getId_HXD(), this.habitoXDia.getMes(), this.habitoXDia.getAno());
                        }
                        // The period no longer meets the quota, so its days lose the number and
                        // the streak is split at this period.
                        if (diasRealizados < dateDiasPorPeriodo) {
                            ArrayList<HabitoXDia> misRachas = new ArrayList<>(dao.getHabitosDeRacha(this.habitoXDia.getNumRacha(), this.habitoXDia.getId_HXD()));
                            if (this.habito.getTipoPeriodo() == Habito.PERIODO_SEMANA) {/*semanal*/
                                ArrayList<HabitoXDia> backRachas = new ArrayList<>();
                                ArrayList<HabitoXDia> aheadRachas = new ArrayList<>();
                                ArrayList<HabitoXDia> sameWeekRachas = new ArrayList<>();//to update to num Racha
                                // This day's week is normalised so that week 55 reads as week 1 of
                                // the next year, matching the normalisation applied to each member
                                // below.
                                int year = this.habitoXDia.getAno();
                                int weekNumber = this.habitoXDia.getSemanaDelAno();
                                if (weekNumber == 55/*if is December*/) {
                                    year = year + 1;
                                    weekNumber = 1;
                                }
                                int yearBefore, weekNumberBefore;
                                // Sorts the streak's days into this week (cleared to 0), later
                                // weeks and earlier weeks by comparing year first, then week.
                                for (HabitoXDia misRacha : misRachas) {
                                    weekNumberBefore = misRacha.getSemanaDelAno();
                                    yearBefore = misRacha.getAno();
                                    if (weekNumberBefore == 55) {
                                        weekNumberBefore = 1;
                                        yearBefore = yearBefore + 1;
                                    }
                                    if (weekNumberBefore == weekNumber && yearBefore == year) {
                                        misRacha.setNumRacha(0);
                                        sameWeekRachas.add(misRacha);
                                    } else if (yearBefore > year || (yearBefore == year && weekNumberBefore > weekNumber)) {
                                        aheadRachas.add(misRacha);
                                    } else {
                                        backRachas.add(misRacha);
                                    }
                                }
                                //si hay habitos xday después una misma racha entonces se deben de separar
                                ArrayList<HabitoXDia> updateHabitoXDays = new ArrayList<>();
                                int newRacha;
                                // Example: with maximum 6 and this week in the middle of streak 6,
                                // the later weeks become streak 7.
                                newRacha = dao.getMaxNumeroRacha(this.habitoXDia.getId_HXD()) + 1;
                                if (aheadRachas.size() > 0 && backRachas.size() > 0) {
                                    for (int k = 0; k < aheadRachas.size(); k++) {
                                        //asignando nueva racha
                                        aheadRachas.get(k).setNumRacha(newRacha);
                                    }
                                    updateHabitoXDays.addAll(aheadRachas);
                                }
                                if (sameWeekRachas.size() > 0) {
                                    updateHabitoXDays.addAll(sameWeekRachas);
                                }
                                // Cleared and renumbered days are saved here and also added to the
                                // shared list, which is saved again below.
                                if (updateHabitoXDays.size() > 0) {
                                    misHabitoXDias.addAll(updateHabitoXDays);
                                    dao.updateHabitsXDay(updateHabitoXDays);
                                }
                                this.habitoXDia.setNumRacha(0);
                            } else {
                                // Monthly split: later months always get the new number, days of
                                // this month are cleared and earlier months keep the old number.
                                int newRacha;
                                //si hay habitos xday después una misma racha entonces se deben de separar
                                newRacha = dao.getMaxNumeroRacha(this.habitoXDia.getId_HXD()) + 1;
                                for (HabitoXDia misRacha : misRachas) {
                                    // Compares year first, then month, so a January entry of the
                                    // next year counts as later than a December one.
                                    if (misRacha.getAno() > this.habitoXDia.getAno() || misRacha.getAno() == this.habitoXDia.getAno() && misRacha.getMes() > this.habitoXDia.getMes()) {
                                        misRacha.setNumRacha(newRacha);
                                        misHabitoXDias.add(misRacha);
                                    } else if (misRacha.getAno() == this.habitoXDia.getAno() && misRacha.getMes() == this.habitoXDia.getMes()) {
                                        misRacha.setNumRacha(0);
                                        misHabitoXDias.add(misRacha);
                                    }
                                }
                            }
                            if (misHabitoXDias.size() > 0/*para actualizar en la bd los habitoXday*/) {
                                dao.updateHabitsXDay(misHabitoXDias);
                            }
                            // This day's own cleared number is saved by setEstado after this
                            // method returns.
                            this.habitoXDia.setNumRacha(0);
                        }
                    }
                    break;
                case Habito.FREC_REPEAT:/*vez x dia*/
                    if (this.habitoXDia.getNumRacha() > 0) {/*si se estaba en racha se separan los habito x dia*/
                        numeroRacha = this.habitoXDia.getNumRacha();
                        this.habitoXDia.setNumRacha(0);//ya no se aplica a realcha
                        ArrayList<HabitoXDia> misRachas = new ArrayList<>(dao.getHabitosDeRacha(numeroRacha, this.habitoXDia.getId_HXD()));
                        //buscando todos los habito x dias cuya fecha es posterior a la fecha dada
                        Calendar dateCal = this.habitoXDia.getFechaCalendar();
                        int rachaMayor=dao.getMaxNumeroRacha(this.habitoXDia.getId_HXD()) + 1;
                        for (HabitoXDia misRacha : misRachas) {
                            if (!misRacha.getFecha().equals(this.habitoXDia.getFecha())/*if my habitoxday*/) {
                                if (misRacha.getFechaCalendar().after(dateCal)) {// is after current habitoxday
                                    misRacha.setNumRacha(rachaMayor);
                                    misHabitoXDias.add(misRacha);
                                }
                            }
                        }
                        if (misHabitoXDias.size() > 0) {
                            dao.updateHabitsXDay(misHabitoXDias);
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Copies the streak number stored for this day's period into habitoXDia. For weeks 1 and 55 it
     * takes the larger of the two linked weeks, so a week split by the year boundary reads as one
     * period. A result of 0 means the period has no streak yet.
     */
    private void setearNumeroRachaFrecuencia2(int tipoPeriodo, USERDAO dao) {
        int diaSemanaAnio = habitoXDia.getSemanaDelAno();
        int rachas;
        if (tipoPeriodo == Habito.PERIODO_SEMANA) {//semanal
            //encontrar días completados dentro de un mismo período
            rachas = dao.getNumeroRachaFrecuenciaWeek(habitoXDia.getId_HXD(), diaSemanaAnio, habitoXDia.getAno());
            int rachasOtras = 0;
            if (diaSemanaAnio == 1) {
                rachasOtras = dao.getNumeroRachaFrecuenciaWeek(habitoXDia.getId_HXD(), 55, habitoXDia.getAno() - 1);
            } else if (diaSemanaAnio == 55) {
                rachasOtras = dao.getNumeroRachaFrecuenciaWeek(habitoXDia.getId_HXD(), 1, habitoXDia.getAno() + 1);
            }
            if (rachasOtras > rachas) {
                rachas = rachasOtras;
            }
        } else {//period mensual
            rachas = dao.getNumeroRachaFrecuenciaMonth(habitoXDia.getId_HXD(), habitoXDia.getMes(), habitoXDia.getAno());
        }
        habitoXDia.setNumRacha(rachas);
    }

    // manejo del estado del hbito-------------------------------------------------------------
    public void setEstadoHABITO(boolean valorNuevo, USERDAO dao){
        // Convenience entry without Context and Calendar, so the to-do handling in updateTask is
        // skipped.
        setEstado(valorNuevo, dao, null, null);
    }
    /**
     * Single path for changing completion: it sets the state, recalculates streaks, optionally
     * updates a to-do habit and saves the day record. The order matters because streak calculation
     * reads stored data.
     */
    public void setEstado(boolean valorNuevo, USERDAO dao, Context context, Calendar cal) {
        this.habitoXDia.setEstado(valorNuevo);
        if (this.habito.getTipoFrecuencia() == Habito.FREC_DAYS_PER_PERIOD) {
            // Per-period streaks count completed days through database queries, so the new state
            // must be stored before calcularRacha, or the count would still see the old value.
            dao.updateHabitXDay(habitoXDia);// se guarda el nuevo estado antes de calcular la racha
        }
        calcularRacha(dao);
        // Both Context and Calendar are needed: the Calendar becomes the end date and the Context
        // is used to reschedule alarms.
        if (context != null && cal != null) {
            updateTask(dao, context, cal);
        }
        // Saves after calcularRacha so the day's new streak number is stored along with its state.
        dao.updateHabitXDay(habitoXDia);// guarda estado y racha
    }

    // when habit is a TO-DO
    private void updateTask(USERDAO dao, Context context, Calendar cal) {
        // Only habits flagged as to-do are affected. Completing archives them and uncompleting
        // restores them.
        if (this.getHabito().isTodo()) {//si es una tarea
            // Archives only when not already archived and the day is now done. If the to-do is
            // pending, cal becomes its end date.
            if (!this.getHabito().isArchivado() && this.getHabitoXDia().getEstado()) {//si el estado es de completa
                this.getHabito().setArchivado(true);
                if (this.getHabito().isPendiente()) {//si esta tarea estaba aún pendiente
                    this.getHabito().setFecha_fin(cal);
                }
                dao.updateHabito(this.getHabito());
            } else if (this.getHabito().isArchivado() && !this.getHabitoXDia().getEstado()/*si no esta completa*/) {
                // The reverse case: an archived to-do whose day is no longer done is unarchived
                // and its end date cleared if pending. Its alarms are scheduled again because it
                // is active once more.
                this.getHabito().setArchivado(false);
                if (this.getHabito().isPendiente()) {
                    this.getHabito().setFecha_fin("");
                }
                dao.updateHabito(this.getHabito());

                //restarting alarms
                NotificationUtils.programarAlarmasDeHabito(this.getHabito().getId(), context);
            }
        }
    }
    // getters arbitrarios-----------------------------------------------------------------------
    public String getStringCantidad(Context context){
        // Builds a label such as the "at least" text followed by 5.0 and " km". Float
        // concatenation always prints a decimal part. CANT_SI_NO returns an empty string.
        String cantidadString = "", textoCantidad;
        float cantidad = this.habitoXDia.getCantidadObjetivo();
        // A day target of 0 falls back to the habit's current target.
        if(cantidad==0){
            cantidad = this.habito.getCantidadObjetivoActual();
        }
        switch (this.habito.getTipoCantidad()){
            case Habito.CANT_SI_NO:
                //el tipo 0 es cualquier cantidad
                break;
            case Habito.CANT_AT_LEAST:
                textoCantidad = context.getString(R.string.at_least);
                cantidadString = textoCantidad + cantidad;
                // The unit and its separating space are only appended when the unit is non-empty.
                if(!habito.getUnidad().isEmpty()){
                    textoCantidad = cantidadString;
                    cantidadString = textoCantidad + " " + habito.getUnidad();
                }
                break;
            case Habito.CANT_LESS_THAN:
                textoCantidad = context.getString(R.string.less_than);
                cantidadString = textoCantidad + cantidad;
                if(!habito.getUnidad().isEmpty()){
                    textoCantidad = cantidadString;
                    cantidadString = textoCantidad + " " + habito.getUnidad();
                }
                break;
            case Habito.CANT_EXACTLY:
                textoCantidad = context.getString(R.string.exactly);
                cantidadString = textoCantidad + cantidad;
                if(!habito.getUnidad().isEmpty()){
                    textoCantidad = cantidadString;
                    cantidadString = textoCantidad + " " + habito.getUnidad();
                }
                break;
        }
        return cantidadString;
    }
    /**
     * Appends the lowercase quantity phrase, the day's own target and the unit to the habit's full
     * name. No fallback is applied here for a zero target.
     */
    public String getNombreHabitoEnDia(Context context) {
        String textoCantidad;
        String nombreHabito = this.habito.getNombreCompleto(false, context);
        switch (this.habito.getTipoCantidad()) {
            case Habito.CANT_SI_NO://cualquier cantidad
                break;
            case Habito.CANT_AT_LEAST://cantidad mínima
                textoCantidad = context.getString(R.string.at_least_lc);
                // The space and unit are appended even when the unit is empty, unlike in
                // getStringCantidad.
                nombreHabito = nombreHabito + textoCantidad + this.habitoXDia.getCantidadObjetivo() + " " + this.habito.getUnidad();
                break;
            case Habito.CANT_LESS_THAN://cantidad máxima
                textoCantidad = context.getString(R.string.less_than_lc);
                nombreHabito = nombreHabito + textoCantidad + this.habitoXDia.getCantidadObjetivo() + " " + this.habito.getUnidad();
                break;
            case Habito.CANT_EXACTLY://cantidad exacta
                textoCantidad = context.getString(R.string.exactly_lc);
                nombreHabito = nombreHabito + textoCantidad + this.habitoXDia.getCantidadObjetivo() + " " + this.habito.getUnidad();
                break;
        }
        return nombreHabito;
    }

    /**
     * Returns the day record to its initial values, taking the target from the habit's current
     * target.
     */
    public void resetHXD(USERDAO dao) {
        // Runs first, so the streak is recalculated and the record is saved with state false. The
        // field resets that follow happen after that save and are stored only if the caller saves
        // habitoXDia again.
        setEstadoHABITO(false, dao);
        habitoXDia.setNota("");
        habitoXDia.setDoneBoolean(false);
        habitoXDia.setCantidadObjetivo(this.habito.getCantidadObjetivoActual());
        habitoXDia.setCantidadActual(0);
        habitoXDia.setIniciado(false);
    }
    /**
     * True only when the habit has a non-null, non-empty end date that equals this day's date
     * string exactly.
     */
    public boolean isLastDay(){
        if(this.getHabito().getFecha_fin()!=null){
            if(!this.getHabito().getFecha_fin().isEmpty()){
                return this.getHabito().getFecha_fin().equals(habitoXDia.getFecha());
            }
        }
        return false;
    }
}
