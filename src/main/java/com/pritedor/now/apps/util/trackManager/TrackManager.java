package com.pritedor.now.apps.util.trackManager;

import android.content.Context;
import android.widget.Toast;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.notifications.NotificationUtils;
import com.pritedor.now.apps.util.CustomDateParser;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Static operations over the tracks of a habit: Habito rows linked by a parent id, each covering a
 * date range.
 */
public abstract class TrackManager {

    /**
     * Desarchiva el track, con los datos de frecuencia del habito pasado por parametro.
     *
     * @param context  Contexto.
     * @param listener Listener para controlar visualmente la creación del track.
     * @param habito   Habito que desarchiva el track.
     * @param fecha    Fecha para el track nuevo.
     */
    public static void desarchivarTrack(Context context, TrackHandleListener listener, Habito habito, Calendar fecha) {

        // The habit keeps its own frequency; fecha becomes the end date of the resulting track,
        // and a null fecha clears the end date.
        crearTrack(context, listener,
                habito,
                habito.getTipoFrecuencia(),
                habito.getDiasSemana(),
                habito.getTipoPeriodo(),
                habito.getDiasPorPeriodo(), true, fecha);
    }

    /**
     * cambia la frecuencia del track seleccionado.
     *
     * @param context              Contexto.
     * @param listener             Listener para controlar visualmente la creación del track nuevo.
     * @param habito               Habito para el cual se cambiara la frecuencia.
     * @param tipoFrecuencia       nueva frecuencia por la cual se vera afectado el habito.
     * @param nuevoDiasSemana      nuevos dias de la semana seleccionados.
     * @param nuevoPeriodo         nuevo valor seleccionado para el periodo.
     * @param nuevosDiasxPeriodo   nueva cantidad de dias por periodo seleccionado.
     */
    public static void crearTrack(Context context,
                                  TrackHandleListener listener,
                                  Habito habito,
                                  int tipoFrecuencia,
                                  String nuevoDiasSemana,
                                  int nuevoPeriodo,
                                  int nuevosDiasxPeriodo) {

        // No date is passed, so the end date stays the habit's current one, or is cleared if it
        // has already passed.
        crearTrack(context, listener,
                habito,
                tipoFrecuencia,
                nuevoDiasSemana,
                nuevoPeriodo,
                nuevosDiasxPeriodo, false, null);
    }

    /**
     * Nothing is written if two or more tracks start today or later. Otherwise it computes the new
     * start date and marks the tracks that start on or after it for deletion. It then creates a
     * new track or updates the current one, moves up to 40 days of day records and the reminders
     * to it, deletes the superseded tracks and repoints children to a replaced parent.
     */
    private static void crearTrack(Context context,
                                   TrackHandleListener listener,
                                   Habito habito,
                                   int tipoFrecuencia,
                                   String nuevoDiasSemana,
                                   int nuevoPeriodo,
                                   int nuevosDiasxPeriodo,
                                   boolean unarchivingTrack,
                                   Calendar fechaCalendar) {

        // Inicializaciones
        USERDAO userDao = DATABASE.getDB(context).userDao();
        // Reloaded and edited, while habito keeps supplying the original reminders, end date and
        // parent id.
        Habito nuevoHabito = userDao.getHabito(habito.getId());
        nuevoHabito.setTipoFrecuencia(tipoFrecuencia);
        // Reminders are read before any track is deleted or hidden, because they are moved to the
        // resulting track at the end.
        ArrayList<AlarmaXHabito> nuevosRecordatorios = habito.getReminders(context);
        String fechaFinDefinitiva;

        if (fechaCalendar != null) {
            fechaFinDefinitiva = CustomDateParser.dateToString(fechaCalendar);

        } else {
            fechaFinDefinitiva = habito.getFecha_fin();
        }


        ArrayList<Habito> habitosAEliminar = new ArrayList<>();
        ArrayList<Habito> trackSchedules = habito.getSchedulesList(userDao);
        String today = CustomDateParser.getStringHoy();

        // Chequear si hay mas de un track entrando en el periodo
        int trackCount = 0;
        for (int i = 0; i < trackSchedules.size(); i++) {
            // Counts tracks whose start date the helper does not report as before today.
            if (CustomDateParser.esFecha1PosteriorAFecha2String(trackSchedules.get(i).getFecha_inicio(), today) != CustomDateParser.FECHA1_ANTERIOR_A_FECHA2) {
                trackCount += 1;
            }
        }

        // The change is refused with a toast and nothing is written. The listener is not called.
        if (trackCount > 1 && trackSchedules.size() > 1) {
            // Largar toast de error
            Toast.makeText(context, R.string.revisa_fecha_hora, Toast.LENGTH_LONG).show();
            return;
        }

        /* Establecer nuevos parametros de frecuencia */
        // Inicializo los campos de acuerdo a la nueva frecuencia
        switch (tipoFrecuencia) {
            // Frecuencia especifica semana
            case Habito.FREC_DAYS_OF_THE_WEEK:
                // Only the fields of the chosen type are overwritten; the rest keep their stored
                // values. Any other tipoFrecuencia sets no field.
                nuevoHabito.setDiasSemana(nuevoDiasSemana);
                break;

            // Frecuencia semana o mes
            case Habito.FREC_DAYS_PER_PERIOD: {
                nuevoHabito.setTipoPeriodo(nuevoPeriodo);
                nuevoHabito.setDiasPorPeriodo(nuevosDiasxPeriodo);
            }
            break;

            // Tantas veces por algun periodo
            case Habito.FREC_REPEAT: {
                nuevoHabito.setDiasPorPeriodo(nuevosDiasxPeriodo);
            }
            break;
        }

        // Calcular fecha inicio
        Calendar fechaInicioNuevaCalendar;

        // A frequency change to a per-week or per-month period starts at the first day of the
        // current week or month, so the whole current period counts. For example, a change made
        // mid-month starts on the 1st. Unarchiving always starts today.
        if (tipoFrecuencia != Habito.FREC_DAYS_PER_PERIOD) {
            fechaInicioNuevaCalendar = CustomDateParser.getCalendarHoyFixed();

        } else {
            if (nuevoPeriodo == Habito.PERIODO_SEMANA) { // Por semana
                if (unarchivingTrack) {
                    fechaInicioNuevaCalendar = CustomDateParser.getCalendarHoyFixed();
                } else {
                    fechaInicioNuevaCalendar = CustomDateParser.getPrimerDiaDeSemanaActual();
                }

            } else if (nuevoPeriodo == Habito.PERIODO_MES) { // Por mes
                if (unarchivingTrack) {
                    fechaInicioNuevaCalendar = CustomDateParser.getCalendarHoyFixed();
                } else {
                    fechaInicioNuevaCalendar = CustomDateParser.getPrimerDiaDeMesActual();
                }

            } else {
                fechaInicioNuevaCalendar = CustomDateParser.getCalendarHoyFixed();
            }
        }

        // The day before the new start, used to tell whether an older track ended exactly back to
        // back with it.
        Calendar diaAnteriorNuevo = (Calendar) fechaInicioNuevaCalendar.clone();
        diaAnteriorNuevo.add(Calendar.DATE, -1);

        ArrayList<Integer> trackIdsList = new ArrayList<>();
        Habito trackActual = habito;
        boolean padreEncontrado = false;
        boolean fechaInicioCambiadaDesdeOriginal = false;
        // The walk stops at the first track that starts before the new start date; that track
        // becomes trackActual.
        for (int i = 0; i < trackSchedules.size(); i++) {
            Habito schedule = trackSchedules.get(i);

            // Chequear si el hijo va después de la fecha de cambio
            if (CustomDateParser.compararFechas(fechaInicioNuevaCalendar, schedule.getFechaInicio()) != CustomDateParser.FECHA1_POSTERIOR_A_FECHA2) {

                // Agregarlo a la lista de habitos a eliminar
                habitosAEliminar.add(schedule);

                // Si es el padre se toma su fecha de inicio
                if (schedule.esPadre()) {
                    // A superseded parent passes its start date to the new track. Later
                    // comparisons in this loop use this earlier date.
                    fechaInicioNuevaCalendar = schedule.getFechaInicio();
                    padreEncontrado = true;
                }

                trackIdsList.add(schedule.getId());
                continue;
            }

            // Chequear si ya finalizo y si la fecha nueva está luego de que finalizo
            if ((schedule.getFecha_fin() != null && !schedule.getFecha_fin().isEmpty())
                    && (CustomDateParser.compararFechas(fechaInicioNuevaCalendar, schedule.getFechaFin()) == CustomDateParser.FECHA1_POSTERIOR_A_FECHA2)) {

                // Si no termino ayer, el nuevo track empieza hoy
                if ((schedule.getFecha_fin() != null && !schedule.getFecha_fin().isEmpty())
                        && (CustomDateParser.compararFechas(diaAnteriorNuevo, schedule.getFechaFin()) != CustomDateParser.FECHA1_IGUAL_FECHA2)) {
                    // There is a gap of more than one day after that track ended, so the new track
                    // starts today. The break skips the assignment below, so trackActual stays
                    // habito and this track's id is not collected.
                    fechaInicioNuevaCalendar = CustomDateParser.getCalendarHoyFixed();
                    fechaInicioCambiadaDesdeOriginal = true;
                    break;
                }

            } else {
                // Still running at the new start, so its day records in the gap are moved too.
                trackIdsList.add(schedule.getId());
            }

            // Track vigente a modificar
            trackActual = schedule;
            break;
        }


        // Dates from today back to the new start, inclusive, capped at 40. A start three days ago
        // gives four dates.
        ArrayList<String> fechasHuecoList = new ArrayList<>();
        Calendar fechaIterativaHuecos = Calendar.getInstance();
        int i = 0;
        /* Encontrar los dias desde hoy hacia atras hasta la fecha de inicio del nuevo track */
        while (CustomDateParser.compararFechas(fechaInicioNuevaCalendar, fechaIterativaHuecos) <= 0) { // While fecha iteracion sea mayor o igual a la fecha de inicio
            fechasHuecoList.add(CustomDateParser.dateToString(fechaIterativaHuecos));
            fechaIterativaHuecos.add(Calendar.DATE, -1);
            i++;
            // Como maximo se recorren 40 días
            if (i >= 40) {
                break;
            }
        }

        // Fecha fin vacia si ya paso o si se desarchiva sin fecha
        String nuevaFechaFin;

        // && binds tighter than ||, so the end date is cleared when it has passed, or when
        // unarchiving without a date.
        if (fechaFinDefinitiva != null && !fechaFinDefinitiva.isEmpty()
                && CustomDateParser.compararFechas(Calendar.getInstance(), CustomDateParser.stringToDate(fechaFinDefinitiva)) == CustomDateParser.FECHA1_POSTERIOR_A_FECHA2
                || unarchivingTrack && fechaCalendar == null) {

            nuevaFechaFin = "";

        } else {
            nuevaFechaFin = fechaFinDefinitiva;
        }


        // Si no cambió la fecha de inicio y la frecuencia es la misma se modifica el track vigente,
        // en otro caso se crea un nuevo HABITO
        Habito nuevoTrack;
        boolean trackCreado = false;
        boolean esMismaFrecuencia = trackActual.esMismaFrecuencia(nuevoHabito);

        // A new row is inserted when the start was moved to today or the frequency differs.
        // Otherwise the current track is updated in place.
        if (fechaInicioCambiadaDesdeOriginal || !esMismaFrecuencia) {

            // Si se encontro el padre el nuevo track pasa a ser padre
            if (padreEncontrado) {
                // A superseded parent makes the new track the parent, with idPadre 0. Otherwise it
                // joins the original habit's parent.
                nuevoHabito.setIdPadre(0);
            } else {
                nuevoHabito.setIdPadre(habito.getIdPadre());
            }


            // Crear el track nuevo
            nuevoHabito.setId(0);
            nuevoHabito.setFecha_fin(nuevaFechaFin);
            nuevoHabito.setFecha_inicio(fechaInicioNuevaCalendar);
            nuevoHabito.setArchivado(false);
            nuevoHabito.desocultar();
            nuevoTrack = nuevoHabito;
            nuevoTrack.setId(Integer.parseInt(Long.toString(DATABASE.getDB(context).userDao().insertHabito(nuevoTrack))));

            trackCreado = true;

        } else {
            trackActual.setFecha_fin(nuevaFechaFin);
            trackActual.setArchivado(false);
            trackActual.desocultar();
            userDao.updateHabito(trackActual);
            nuevoTrack = trackActual;
        }

        //Obtener los HXD de los habitos afectados
        ArrayList<HabitoXDia> hxdsAModificar = new ArrayList<>(userDao.getHabitoXDias(trackIdsList, fechasHuecoList));
        ArrayList<HabitoXDia> listaAInsertar = new ArrayList<>();
        ArrayList<String> fechasVistas = new ArrayList<>();
        // All gathered records are deleted before any reinsert, and the deletes are keyed by id
        // and date.
        for (HabitoXDia hxd : hxdsAModificar) {
            // Borro los hxd de los habitos a actualizar
            userDao.deleteHabitoXDia(hxd.getId_HXD(), hxd.getFecha());
        }

        /* Insertar los hxd nuevos */
        // Primero los hxd que pertenecian al track resultante
        for (HabitoXDia hxd : hxdsAModificar) {
            if (hxd.getId_HXD() == nuevoTrack.getId()) {
                if (!fechasVistas.contains(hxd.getFecha())) {
                    fechasVistas.add(hxd.getFecha());
                    hxd.setId_HXD(nuevoTrack.getId());
                    listaAInsertar.add(hxd);
                }
            }
        }

        // Luego los hxd de los demas habitos
        for (HabitoXDia hxd : hxdsAModificar) {
            if (!fechasVistas.contains(hxd.getFecha())) {
                fechasVistas.add(hxd.getFecha());
                hxd.setId_HXD(nuevoTrack.getId());
                listaAInsertar.add(hxd);
            }
        }

        // The streak is reset to 0 and the state is recomputed against the resulting track.
        for (HabitoXDia hxd : listaAInsertar) {
            HabitoYDia hyd = new HabitoYDia(nuevoTrack, hxd);
            hxd.setNumRacha(0);
            userDao.insertHabitoXDia(hyd.getHabitoXDia());
            hyd.setEstadoHABITO(hyd.getHabitoXDia().getEstado(), userDao);
        }


        // Finalizar y ocultar el track anterior
        if (trackCreado) {
            // La fecha de fin es el dia anterior al inicio del nuevo track
            if (!fechaInicioCambiadaDesdeOriginal) {
                // The old track ends the day before the new one starts; a start on the 10th gives
                // an end on the 9th. After a gap, the old end date is kept.
                Calendar fechaFinHijos = (Calendar) fechaInicioNuevaCalendar.clone();
                fechaFinHijos.add(Calendar.DATE, -1);
                trackActual.setFecha_fin(fechaFinHijos);
            }

            // Hidden rather than deleted, so its history remains.
            trackActual.ocultar();
            userDao.updateHabito(trackActual);
        }

        // Borrar los recordatorios de los habitos a modificar y insertar sus nuevos recordatorios
        for (AlarmaXHabito recordatorio : nuevosRecordatorios) {
            // Borrar viejo recordatorio
            userDao.deleteAlarmaXHabito(recordatorio.getIdAlarma());
            // Each reminder is cancelled and deleted, then inserted and scheduled again under the
            // resulting track's id.
            NotificationUtils.cancelarRecordatorio(context, recordatorio.getIdAlarma());

            // Cambiarle el id de hábito al nuevo
            recordatorio.setIdHabito(nuevoTrack.getId());

            // Insertar nuevo recordatorio
            userDao.insertAlarmaXHabito(recordatorio);
            NotificationUtils.programarRecordatorio(context, recordatorio);
        }

        // Eliminar los habitos a eliminar que no son el track resultante
        Integer idPadre = null;
        for (i = 0; i < habitosAEliminar.size(); i++) {
            // The resulting track may be among those marked for deletion and must survive.
            if (habitosAEliminar.get(i).getId() != nuevoTrack.getId()) {
                if (habitosAEliminar.get(i).esPadre()) {
                    idPadre = habitosAEliminar.get(i).getId();
                }
                // Y eliminarlos
                userDao.deleteHabito(habitosAEliminar.get(i).getId());
            }
        }

        // Cambiar el padre
        if (idPadre != null) {
            // Children of the deleted parent now point to the resulting track.
            userDao.reemplazarPadre(idPadre, nuevoTrack.getId());
        }

        // Mostrar Toast
        Toast.makeText(context, unarchivingTrack ? R.string.toast_habit_unarchived : R.string.frecuency_changed, Toast.LENGTH_LONG).show();
        // Only reached on success.
        listener.OnTrackCreated(nuevoTrack.getId());
    }


    /**
     * Elimina el track padre, reemplazandolo como padre por el hijo de menor ID.
     * <p>
     * Retorna el ID del hijo que ahora es padre, en caso de que no se pueda reemplazar el padre
     * retorna -1.
     */
    private static int eliminarTrackPadre(Context context, Habito habito) {

        USERDAO userDao = DATABASE.getDB(context).userDao();
        ArrayList<Habito> habitosHijos = habito.getSchedulesList(userDao);

        // Needs at least two tracks, including a parent. Otherwise nothing is deleted and -1 is
        // returned.
        if (habitosHijos.size() > 1) {
            int idPadre = -1;
            int idHijoMenor = -1;
            for (int i = 0; i < habitosHijos.size(); i++) {
                if (habitosHijos.get(i).esPadre()) {
                    idPadre = habitosHijos.get(i).getId();
                } else {
                    // Buscar el hijo con menor ID
                    if (idHijoMenor == -1 || habitosHijos.get(i).getId() < idHijoMenor) {
                        idHijoMenor = habitosHijos.get(i).getId();
                    }
                }
            }

            if (idHijoMenor != -1 && idPadre != -1) {
                // Reemplazar el padre en los hijos y delete el habito padre
                userDao.reemplazarPadre(idPadre, idHijoMenor);
                userDao.deleteHabito(idPadre);
                return idHijoMenor;
            }
        }
        return -1;
    }


    /**
     * Elimina el track.
     *
     * @return El valor absoluto del id del padre de los tracks restantes.
     */
    public static int eliminarTrack(Context context, Habito h) {
        if (h.esPadre()) {
            // Devuelve el id del hijo que pasa a ser padre
            int idHijoMenor = eliminarTrackPadre(context, h);
            // When no replacement happens, abs turns -1 into 1 and the parent is not deleted.
            return Math.abs(idHijoMenor);

        } else {
            // Only this row is deleted; the other tracks keep their parent.
            DATABASE.getDB(context).userDao().deleteHabito(h.getId());
            return Math.abs(h.getIdPadre());
        }
    }
}
