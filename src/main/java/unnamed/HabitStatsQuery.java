/*
 * Picks one SQL statement over the habit tables (Habitos, Objetivos, HABITOXDIA, AlarmaXHabito,
 * subtareaxhabito) by an integer kind, runs it with two stored ints and converts what comes back.
 * invoke is the only entry point. It casts its argument to DatabaseConnection, prepares the
 * statement, binds habitId and period in the positions that query needs, steps it, and closes it
 * in a finally block. Update kinds return null. Single-value kinds return an Integer or a Double,
 * with 0 or 0.0 used only when step returns false. List kinds return an ArrayList of GoalEntity,
 * HabitTask, HabitDay or PeriodValue, and reminder kinds return one HabitReminder or null. Before
 * stepping, column positions are looked up by name with CloseableUtils.columnIndex, so reads of
 * SELECT * results do not rely on column order.
 */
package unnamed;

import com.pritedor.now.apps.platform.worker.event.QueryStrings.StoredQueries;

import java.util.ArrayList;
import java.util.function.JsX.lZWhgmVJhapn;

/**
 * Runs one of several habit database statements, chosen by {@code kind},
 * binding the two int arguments given to the constructor.
 */
public final class HabitStatsQuery implements ActivityPickCallback {
    /**
     * Selects the switch branch that invoke runs. Values 0 to 28 each pick a specific statement;
     * any other value, negatives included, falls to the default per-mes sum query.
     */
    public final int kind;
    /**
     * First bound value. In most kinds it is the habit id used in WHERE clauses. In the update
     * kinds (0, 2, 19, 20) it is the new value written, and in kinds 5, 6 and 9 it is bound twice
     * as the per-group cap while period supplies the habit id.
     */
    public final int habitId;
    /**
     * Second bound value, whose role depends on kind: the ano value (7, 13, 23, 24, 26, 28,
     * default), the numRacha value (11, 12, 17, 21), text matched inside dias (3, 8, 10, 16, 22),
     * an id to exclude (4, 18), the old value being replaced (0, 2, 19, 20), a minimum count (14,
     * 15), the tipo filter (1) or the habit id (5, 6, 9).
     */
    public final int period;

    /**
     * Arguments arrive as (habitId, period, kind) while the fields are declared kind first, so
     * callers must pass kind last. Nothing is checked here; an unknown kind only shows up when
     * invoke runs and falls to the default branch.
     */
    public HabitStatsQuery(int habitId, int period, int kind) {
        this.kind = kind;
        this.habitId = habitId;
        this.period = period;
    }

    /**
     * db must be a DatabaseConnection, or the cast throws ClassCastException before any statement
     * is prepared. Each call prepares a fresh statement, so one instance can be invoked repeatedly
     * and reruns the same query with the same three stored values.
     */
    @Override
    public final Object invoke(Object db) {
        // Every branch returns from inside its try, so no case falls through to the next, and each
        // finally close runs after the return value has been computed.
        switch (kind) {
            case 0:
                // Repoints Objetivos rows: any goal whose idHabitoPadre equals period or its
                // negation gets habitId. E.g. habitId 9, period 4: rows with idHabitoPadre 4 and
                // -4 both become 9, so the sign is not kept, unlike kind 19.
                SqlStatement stmt0 = ((DatabaseConnection)db).prepare("UPDATE Objetivos SET idHabitoPadre = ? WHERE idHabitoPadre = ? OR -idHabitoPadre = ?");
                try {
                    stmt0.bindLong(1, habitId);
                    // Parameters 2 and 3 both take period because the WHERE clause tests the value
                    // and its negation separately.
                    stmt0.bindLong(2, period);
                    stmt0.bindLong(3, period);
                    // One step executes the UPDATE; no changed-row count is read, so the caller
                    // cannot tell how many goals moved.
                    stmt0.step();
                    return null;
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws; each branch below follows the same pattern.
                    stmt0.close();
                }

            case 1:
                // Lists goals for a habit family. The subquery picks every Habitos row where
                // habitId equals id, -id, idPadre or -idPadre, which covers the habit itself plus
                // rows linked to it through idPadre in either sign. It then keeps goals of those
                // habits whose tipo equals period, sorted descending by anioInicio, then
                // mesInicio, then diaInicio.
                SqlStatement stmt1 = ((DatabaseConnection) db).prepare("SELECT * FROM objetivos WHERE idHabitoPadre IN " +
                        " (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre)) " +
                        " AND tipo = ? " +
                        "ORDER BY anioInicio DESC, mesInicio DESC, diaInicio DESC");
                try {
                    // habitId fills the IN test of the subquery and period the tipo filter; the
                    // order must match the placeholders.
                    stmt1.bindLong(1, habitId);
                    stmt1.bindLong(2, period);
                    // Indexes are resolved once before the loop, so the per-row reads below cost
                    // no name lookups and do not depend on SELECT * column order.
                    int columnIndex1 = CloseableUtils.columnIndex(stmt1, "id");
                    int columnIndex2 = CloseableUtils.columnIndex(stmt1, "idHabitoPadre");
                    int columnIndex3 = CloseableUtils.columnIndex(stmt1, "cantidadObjetivo");
                    int columnIndex4 = CloseableUtils.columnIndex(stmt1, "tipo");
                    int columnIndex5 = CloseableUtils.columnIndex(stmt1, "criterio");
                    int columnIndex6 = CloseableUtils.columnIndex(stmt1, "anioInicio");
                    int columnIndex7 = CloseableUtils.columnIndex(stmt1, "mesInicio");
                    int columnIndex8 = CloseableUtils.columnIndex(stmt1, "diaInicio");
                    ArrayList results = new ArrayList();
                    // The loop ends when step returns false; with no matching goals the empty list
                    // is returned, never null.
                    while (stmt1.step()) {
                        // id, idHabitoPadre and cantidadObjetivo turn SQL NULL into Java null
                        // through isNull; the five remaining columns are read with getLong without
                        // an isNull check and cast to int.
                        Integer id = stmt1.isNull(columnIndex1) ? null : (int)stmt1.getLong(columnIndex1);
                        Integer idHabitoPadre = stmt1.isNull(columnIndex2) ? null : (int)stmt1.getLong(columnIndex2);
                        Double objetivoCantidad = stmt1.isNull(columnIndex3) ? null : stmt1.getDouble(columnIndex3);
                        int tipo = (int)stmt1.getLong(columnIndex4);
                        int criterio = (int)stmt1.getLong(columnIndex5);
                        int anioInicio = (int)stmt1.getLong(columnIndex6);
                        int mesInicio = (int)stmt1.getLong(columnIndex7);
                        int diaInicio = (int)stmt1.getLong(columnIndex8);
                        // GoalEntity receives the eight values positionally, in the same order as
                        // the column lookups above.
                        GoalEntity entity = new GoalEntity(id, idHabitoPadre, objetivoCantidad, tipo, criterio, anioInicio, mesInicio, diaInicio);
                        results.add(entity);
                    }
                    return results;
                } finally {
                    stmt1.close();
                }
            case 2:
                // Moves subtask links: every subtareaxhabito row with idHabito equal to period is
                // repointed to habitId. Unlike kind 0, no negated value is matched.
                SqlStatement stmt2 = ((DatabaseConnection)db).prepare("UPDATE subtareaxhabito SET idHabito = ? WHERE idHabito = ?");
                try {
                    stmt2.bindLong(1, habitId);
                    stmt2.bindLong(2, period);
                    stmt2.step();
                    return null;
                } finally {
                    stmt2.close();
                }

            case 3:
                // Fetches at most one AlarmaXHabito row for habitId whose dias text contains
                // period. The || concatenation turns period 3 into the pattern '%3%', so '1,3,5'
                // matches. Among matches, the row with the smallest hora is chosen. Kinds 10 and
                // 22 run the same query.
                SqlStatement stmt3 = ((DatabaseConnection)db).prepare("SELECT * FROM AlarmaXHabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ORDER BY hora ASC LIMIT 1");
                try {
                    stmt3.bindLong(1, habitId);
                    stmt3.bindLong(2, period);
                    int columnIndex9 = CloseableUtils.columnIndex(stmt3, "idHabito");
                    int columnIndex10 = CloseableUtils.columnIndex(stmt3, "idAlarma");
                    int columnIndex11 = CloseableUtils.columnIndex(stmt3, "hora");
                    int columnIndex12 = CloseableUtils.columnIndex(stmt3, "horaFin");
                    int columnIndex13 = CloseableUtils.columnIndex(stmt3, "dias");
                    int columnIndex14 = CloseableUtils.columnIndex(stmt3, "tipoAlarma");
                    int columnIndex15 = CloseableUtils.columnIndex(stmt3, "sonar");
                    int columnIndex16 = CloseableUtils.columnIndex(stmt3, "vibrar");
                    int columnIndex17 = CloseableUtils.columnIndex(stmt3, "repetir");
                    int columnIndex18 = CloseableUtils.columnIndex(stmt3, "daysBefore");
                    int columnIndex19 = CloseableUtils.columnIndex(stmt3, "sonarSiempre");
                    int columnIndex20 = CloseableUtils.columnIndex(stmt3, "mensajeAlarma");
                    String mensajeAlarma = null;
                    // One step suffices because of LIMIT 1. When no alarm matches, null is
                    // returned, so callers must handle a missing reminder.
                    if (stmt3.step()) {
                        // The HabitReminder exists only when a row was found; no partial object is
                        // returned on the empty path.
                        HabitReminder result = new HabitReminder();
                        result.habitId = (int)stmt3.getLong(columnIndex9);
                        result.reminderId = (int)stmt3.getLong(columnIndex10);
                        String hora = stmt3.isNull(columnIndex11) ? null : stmt3.getString(columnIndex11);
                        String horaFin = stmt3.isNull(columnIndex12) ? null : stmt3.getString(columnIndex12);
                        String dias = stmt3.isNull(columnIndex13) ? null : stmt3.getString(columnIndex13);
                        int tipoAlarma = (int)stmt3.getLong(columnIndex14);
                        // Flag columns are stored as integers; any nonzero value becomes true.
                        boolean sonar = (int)stmt3.getLong(columnIndex15) != 0;
                        boolean vibrar = (int)stmt3.getLong(columnIndex16) != 0;
                        int repetir = (int)stmt3.getLong(columnIndex17);
                        int daysBefore = (int)stmt3.getLong(columnIndex18);
                        boolean sonarSiempre = (int)stmt3.getLong(columnIndex19) != 0;
                        mensajeAlarma = stmt3.isNull(columnIndex20) ? null : stmt3.getString(columnIndex20);
                        // Values are copied into HabitReminder in these pairs: hora to
                        // ringtoneUri, horaFin to label, dias to daysOfWeek, tipoAlarma to
                        // notificationLevel, sonar to vibrate, vibrar to enabled, repetir to
                        // snoozeMinutes, daysBefore to repeatType, sonarSiempre to sound,
                        // mensajeAlarma to ringtoneTitle. Code reading these reminders, and kinds
                        // 10 and 22, use the same pairing.
                        result.ringtoneUri = hora;
                        result.label = horaFin;
                        result.daysOfWeek = dias;
                        result.notificationLevel = tipoAlarma;
                        result.vibrate = sonar;
                        result.enabled = vibrar;
                        result.snoozeMinutes = repetir;
                        result.repeatType = daysBefore;
                        result.sound = sonarSiempre;
                        result.ringtoneTitle = mensajeAlarma;
                        return result;
                    }
                    return null;
                } finally {
                    stmt3.close();
                }

            case 4:
                // Lists habits related to habitId: rows whose id or idPadre equals habitId or its
                // negation, excluding id 0 and the row whose id equals period, largest id first.
                // E.g. habitId 5, period 5 returns the row with id -5 and rows with idPadre 5 or
                // -5, but not habit 5 itself.
                SqlStatement stmt4 = ((DatabaseConnection)db).prepare("SELECT * FROM HABITOS WHERE (id = ? OR id = ? * -1 OR idPadre = ? OR idPadre = ? * -1) AND id != 0 AND id != ? ORDER BY id DESC");
                try {
                    // Each positional placeholder needs its own value, so habitId is bound four
                    // times and period fills the fifth.
                    stmt4.bindLong(1, habitId);
                    stmt4.bindLong(2, habitId);
                    stmt4.bindLong(3, habitId);
                    stmt4.bindLong(4, habitId);
                    stmt4.bindLong(5, period);
                    int columnIndex21 = CloseableUtils.columnIndex(stmt4, "id");
                    int columnIndex22 = CloseableUtils.columnIndex(stmt4, "idPadre");
                    int columnIndex23 = CloseableUtils.columnIndex(stmt4, "nombre");
                    int columnIndex24 = CloseableUtils.columnIndex(stmt4, "descripcion");
                    int columnIndex25 = CloseableUtils.columnIndex(stmt4, "fecha_inicio");
                    int columnIndex26 = CloseableUtils.columnIndex(stmt4, "fecha_fin");
                    int columnIndex27 = CloseableUtils.columnIndex(stmt4, "unidad");
                    int columnIndex28 = CloseableUtils.columnIndex(stmt4, "categoria");
                    int columnIndex29 = CloseableUtils.columnIndex(stmt4, "archivado");
                    int columnIndex30 = CloseableUtils.columnIndex(stmt4, "diasSemana");
                    int columnIndex31 = CloseableUtils.columnIndex(stmt4, "currentRequiredSubtasks");
                    int columnIndex32 = CloseableUtils.columnIndex(stmt4, "isTodo");
                    int columnIndex33 = CloseableUtils.columnIndex(stmt4, "isPendiente");
                    int columnIndex34 = CloseableUtils.columnIndex(stmt4, "alarmReminder");
                    int columnIndex35 = CloseableUtils.columnIndex(stmt4, "tipoCantidad");
                    int columnIndex36 = CloseableUtils.columnIndex(stmt4, "tipoFrecuencia");
                    int columnIndex37 = CloseableUtils.columnIndex(stmt4, "horaActividad");
                    int columnIndex38 = CloseableUtils.columnIndex(stmt4, "cantidadObjetivoActual");
                    int columnIndex39 = CloseableUtils.columnIndex(stmt4, "diasPorPeriodo");
                    int columnIndex40 = CloseableUtils.columnIndex(stmt4, "tipoPeriodo");
                    int columnIndex41 = CloseableUtils.columnIndex(stmt4, "templateId");
                    int columnIndex42 = CloseableUtils.columnIndex(stmt4, "prioridad");
                    // The list is filled in the query's descending id order and is empty, not
                    // null, when nothing matches.
                    ArrayList results2 = new ArrayList();
                    while (stmt4.step()) {
                        HabitTask habit = new HabitTask();
                        habit.habitId = (int)stmt4.getLong(columnIndex21);
                        // idPadre keeps its sign here, so a negative parent link stays negative in
                        // previousHabitId.
                        habit.previousHabitId = (int)stmt4.getLong(columnIndex22);
                        String nombre = stmt4.isNull(columnIndex23) ? null : stmt4.getString(columnIndex23);
                        String descripcion = stmt4.isNull(columnIndex24) ? null : stmt4.getString(columnIndex24);
                        String fechaInicio = stmt4.isNull(columnIndex25) ? null : stmt4.getString(columnIndex25);
                        String fechaFin = stmt4.isNull(columnIndex26) ? null : stmt4.getString(columnIndex26);
                        String unidad = stmt4.isNull(columnIndex27) ? null : stmt4.getString(columnIndex27);
                        int categoria = (int)stmt4.getLong(columnIndex28);
                        boolean archivado = (int)stmt4.getLong(columnIndex29) != 0;
                        String diasSemana = stmt4.isNull(columnIndex30) ? null : stmt4.getString(columnIndex30);
                        int currentRequiredSubtasks = (int)stmt4.getLong(columnIndex31);
                        int isTodo = (int)stmt4.getLong(columnIndex32);
                        boolean isPendiente = (int)stmt4.getLong(columnIndex33) != 0;
                        int alarmReminder = (int)stmt4.getLong(columnIndex34);
                        int tipoCantidad = (int)stmt4.getLong(columnIndex35);
                        int tipoFrecuencia = (int)stmt4.getLong(columnIndex36);
                        String horaActividad = stmt4.isNull(columnIndex37) ? null : stmt4.getString(columnIndex37);
                        // cantidadObjetivoActual is read as a double and narrowed to float,
                        // keeping only about seven significant digits.
                        float cantidadObjetivoActual = (float)stmt4.getDouble(columnIndex38);
                        int diasPorPeriodo = (int)stmt4.getLong(columnIndex39);
                        int tipoPeriodo = (int)stmt4.getLong(columnIndex40);
                        String templateId = stmt4.isNull(columnIndex41) ? null : stmt4.getString(columnIndex41);
                        int prioridad = (int)stmt4.getLong(columnIndex42);
                        // Each local read above is stored in a HabitTask field by these
                        // assignments. For instance, archivado feeds hasEndDate, isPendiente feeds
                        // isCopy and alarmReminder feeds priority, so changing a column means
                        // changing both its read and its assignment.
                        habit.title = nombre;
                        habit.note = descripcion;
                        habit.startDate = fechaInicio;
                        habit.endDate = fechaFin;
                        habit.subtitle = unidad;
                        habit.colorIndex = categoria;
                        habit.hasEndDate = archivado;
                        habit.reminderText = diasSemana;
                        habit.itemCount = currentRequiredSubtasks;
                        habit.parentKind = isTodo;
                        habit.isCopy = isPendiente;
                        habit.priority = alarmReminder;
                        habit.repeatCount = tipoCantidad;
                        habit.scheduleType = tipoFrecuencia;
                        habit.lastTime = horaActividad;
                        habit.progressRatio = cantidadObjetivoActual;
                        habit.sortOrder = diasPorPeriodo;
                        habit.monthlyMode = tipoPeriodo;
                        habit.groupKey = templateId;
                        habit.position = prioridad;
                        results2.add(habit);
                    }
                    return results2;
                } finally {
                    stmt4.close();
                }

            case 5:
                // Sums completed days per week with a cap. The innermost query counts estado = 1
                // rows of habit period, grouped by week, with semanaDelAno 55 folded into week 1
                // of ano + 1. Each weekly count above habitId is replaced by habitId, and the
                // capped counts are summed. E.g. cap 3 and weekly counts 5, 2, 3 give 3 + 2 + 3 =
                // 8.
                SqlStatement stmt5 = ((DatabaseConnection)db).prepare("SELECT SUM(sumaFixed) FROM (SELECT *, CASE WHEN suma > ? THEN ? ELSE suma END AS sumaFixed FROM (SELECT id_hxd, estado, count(*) as suma, CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END AS semanaFixed, CASE WHEN semanaDelAno = 55 THEN (ano + 1)ELSE ano END AS anoFixed FROM HABITOXDIA h WHERE id_hxd = ? AND estado = 1 GROUP BY(CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END),(CASE WHEN semanaDelAno = 55 THEN (ano + 1) ELSE ano END)))");
                try {
                    // Parameters 1 and 2 are the cap in the CASE expression (habitId) and
                    // parameter 3 is the habit id (period), so for this kind callers put the cap
                    // first.
                    stmt5.bindLong(1, habitId);
                    stmt5.bindLong(2, habitId);
                    stmt5.bindLong(3, period);
                    // The outer SUM has no GROUP BY, so it yields one row even when no day
                    // matched; that row holds NULL, and the value is cast to int.
                    return stmt5.step() ? (int)stmt5.getLong(0) : 0;
                } finally {
                    stmt5.close();
                }

            case 6:
                // Same capped sum as kind 5 but grouped by ano, so each ano contributes at most
                // habitId completed days. E.g. cap 200 with counts 250 and 120 gives 200 + 120 =
                // 320.
                SqlStatement stmt6 = ((DatabaseConnection)db).prepare("SELECT SUM(sumaFixed) FROM (SELECT *, CASE WHEN suma > ? THEN ? ELSE suma END AS sumaFixed FROM (SELECT id_hxd, estado, count(*) as suma FROM HABITOXDIA h WHERE id_hxd = ? AND estado = 1 GROUP BY ano))");
                try {
                    stmt6.bindLong(1, habitId);
                    stmt6.bindLong(2, habitId);
                    stmt6.bindLong(3, period);
                    return stmt6.step() ? (int)stmt6.getLong(0) : 0;
                } finally {
                    stmt6.close();
                }

            case 7:
                // Counts estado = 1 rows of habitId with ano equal to period; unlike kind 26,
                // skipped rows are not excluded.
                SqlStatement stmt7 = ((DatabaseConnection)db).prepare("SELECT COUNT(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 1 AND ano = ?");
                try {
                    stmt7.bindLong(1, habitId);
                    stmt7.bindLong(2, period);
                    return stmt7.step() ? (int)stmt7.getLong(0) : 0;
                } finally {
                    stmt7.close();
                }

            case 8:
                // Counts habitId's alarms whose dias text contains period, using the same LIKE
                // pattern as kind 3. Zero means no alarm covers that value.
                SqlStatement stmt8 = ((DatabaseConnection)db).prepare("SELECT COUNT(*) FROM AlarmaXHabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ");
                try {
                    stmt8.bindLong(1, habitId);
                    stmt8.bindLong(2, period);
                    return stmt8.step() ? (int)stmt8.getLong(0) : 0;
                } finally {
                    stmt8.close();
                }

            case 9:
                // Capped sum as in kinds 5 and 6, grouped by mes and ano together, so the same mes
                // under different ano values forms separate groups, each capped at habitId.
                SqlStatement stmt9 = ((DatabaseConnection)db).prepare("SELECT SUM(sumaFixed) FROM (SELECT *, CASE WHEN suma > ? THEN ? ELSE suma END AS sumaFixed FROM (SELECT id_hxd, estado, count(*) as suma FROM HABITOXDIA h WHERE id_hxd = ? AND estado = 1 GROUP BY mes, ano))");
                try {
                    stmt9.bindLong(1, habitId);
                    stmt9.bindLong(2, habitId);
                    stmt9.bindLong(3, period);
                    return stmt9.step() ? (int)stmt9.getLong(0) : 0;
                } finally {
                    stmt9.close();
                }

            case 10:
                // Same lookup and field pairing as kind 3, returning one HabitReminder or null.
                SqlStatement stmt10 = ((DatabaseConnection)db).prepare("SELECT * FROM AlarmaXHabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ORDER BY hora ASC LIMIT 1");
                try {
                    stmt10.bindLong(1, habitId);
                    stmt10.bindLong(2, period);
                    int columnIndex43 = CloseableUtils.columnIndex(stmt10, "idHabito");
                    int columnIndex44 = CloseableUtils.columnIndex(stmt10, "idAlarma");
                    int columnIndex45 = CloseableUtils.columnIndex(stmt10, "hora");
                    int columnIndex46 = CloseableUtils.columnIndex(stmt10, "horaFin");
                    int columnIndex47 = CloseableUtils.columnIndex(stmt10, "dias");
                    int columnIndex48 = CloseableUtils.columnIndex(stmt10, "tipoAlarma");
                    int columnIndex49 = CloseableUtils.columnIndex(stmt10, "sonar");
                    int columnIndex50 = CloseableUtils.columnIndex(stmt10, "vibrar");
                    int columnIndex51 = CloseableUtils.columnIndex(stmt10, "repetir");
                    int columnIndex52 = CloseableUtils.columnIndex(stmt10, "daysBefore");
                    int columnIndex53 = CloseableUtils.columnIndex(stmt10, "sonarSiempre");
                    int columnIndex54 = CloseableUtils.columnIndex(stmt10, "mensajeAlarma");
                    String mensaje = null;
                    if (stmt10.step()) {
                        HabitReminder result2 = new HabitReminder();
                        result2.habitId = (int)stmt10.getLong(columnIndex43);
                        result2.reminderId = (int)stmt10.getLong(columnIndex44);
                        String uri = stmt10.isNull(columnIndex45) ? null : stmt10.getString(columnIndex45);
                        String label = stmt10.isNull(columnIndex46) ? null : stmt10.getString(columnIndex46);
                        String diasStr = stmt10.isNull(columnIndex47) ? null : stmt10.getString(columnIndex47);
                        int level = (int)stmt10.getLong(columnIndex48);
                        boolean vib = (int)stmt10.getLong(columnIndex49) != 0;
                        boolean enabled = (int)stmt10.getLong(columnIndex50) != 0;
                        int snooze = (int)stmt10.getLong(columnIndex51);
                        int repeatType = (int)stmt10.getLong(columnIndex52);
                        boolean silent = (int)stmt10.getLong(columnIndex53) != 0;
                        mensaje = stmt10.isNull(columnIndex54) ? null : stmt10.getString(columnIndex54);
                        result2.ringtoneUri = uri;
                        result2.label = label;
                        result2.daysOfWeek = diasStr;
                        result2.notificationLevel = level;
                        result2.vibrate = vib;
                        result2.enabled = enabled;
                        result2.snoozeMinutes = snooze;
                        result2.repeatType = repeatType;
                        result2.sound = silent;
                        result2.ringtoneTitle = mensaje;
                        return result2;
                    }
                    return null;
                } finally {
                    stmt10.close();
                }

            case 11:
                // Counts weeks in streak period that met the habit's per-period target. The inner
                // query takes habitId's estado = 1, skipped = 0 rows with numRacha = period and
                // groups them by result positions 3 and 4 (semanaAux and anio, with semanaDelAno
                // 55 moved to week 1 of ano + 1). Only groups whose count reaches the
                // diasPorPeriodo of Habitos row habitId survive. Because numRacha is fixed, the
                // outer GROUP BY yields at most one row, whose COUNT(*) is the number of
                // qualifying weeks.
                SqlStatement stmt11 = ((DatabaseConnection)db).prepare("SELECT COUNT(*) FROM (SELECT COUNT(numRacha) as contar, numRacha, CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END AS semanaAux, CASE WHEN semanaDelAno = 55 THEN (ano + 1) ELSE ano END AS 'anio' FROM HabitoXDia WHERE id_HXD = ? AND numRacha = ? AND skipped = 0 AND estado = 1 GROUP BY 3, 4) WHERE contar >= (SELECT diasPorPeriodo FROM Habitos WHERE id = ?) GROUP BY numRacha ORDER BY 1 DESC LIMIT 1");
                try {
                    stmt11.bindLong(1, habitId);
                    stmt11.bindLong(2, period);
                    stmt11.bindLong(3, habitId);
                    // With no qualifying week the outer GROUP BY produces no row at all, so step
                    // returns false and 0 is returned.
                    return stmt11.step() ? (int)stmt11.getLong(0) : 0;
                } finally {
                    stmt11.close();
                }

            case 12:
                // Counts ano groups in streak period where habitId's completed, non-skipped days
                // reach diasPorPeriodo. E.g. diasPorPeriodo 100 with per-ano counts 120 and 80
                // gives 1. If the Habitos row is absent, the subquery gives NULL, no comparison is
                // true, and the count is 0.
                SqlStatement stmt12 = ((DatabaseConnection)db).prepare("SELECT COUNT(*) FROM (SELECT COUNT(*) c FROM (SELECT hxd.ano as ano FROM HABITOXDIA hxd WHERE id_HXD = ? AND numRacha = ? AND estado = 1 AND skipped = 0) GROUP BY ano) WHERE c >= (SELECT diasPorPeriodo FROM HABITOS WHERE id = ? LIMIT 1)");
                try {
                    stmt12.bindLong(1, habitId);
                    stmt12.bindLong(2, period);
                    stmt12.bindLong(3, habitId);
                    return stmt12.step() ? (int)stmt12.getLong(0) : 0;
                } finally {
                    stmt12.close();
                }

            case 13:
                // Highest numRacha among habitId's rows with ano equal to period; MAX over no rows
                // still yields one row, holding NULL.
                SqlStatement stmt13 = ((DatabaseConnection)db).prepare("SELECT MAX(hxd.numRacha) FROM HABITOXDIA hxd WHERE id_HXD = ? AND ano = ?");
                try {
                    stmt13.bindLong(1, habitId);
                    stmt13.bindLong(2, period);
                    return stmt13.step() ? (int)stmt13.getLong(0) : 0;
                } finally {
                    stmt13.close();
                }

            case 14:
                // Counts ano groups where habitId has at least period completed days; skipped rows
                // are not excluded here, unlike kind 12. E.g. period 50 with per-ano counts 60,
                // 40, 55 gives 2.
                SqlStatement stmt14 = ((DatabaseConnection)db).prepare("SELECT COUNT(*) FROM (SELECT COUNT(*) as suma FROM habitoxdia WHERE id_HXD = ? AND estado = 1 GROUP BY ano) WHERE suma >= ?");
                try {
                    stmt14.bindLong(1, habitId);
                    stmt14.bindLong(2, period);
                    return stmt14.step() ? (int)stmt14.getLong(0) : 0;
                } finally {
                    stmt14.close();
                }

            case 15:
                // Counts weeks, using the same semanaDelAno 55 folding as kind 5, in which habitId
                // has at least period completed days. Here habitId is the habit and period the
                // threshold, the reverse of kind 5's roles.
                SqlStatement stmt15 = ((DatabaseConnection)db).prepare("SELECT COUNT(*) FROM (SELECT id_hxd, estado, count(*) as suma, CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END AS semanaFixed, CASE WHEN semanaDelAno = 55 THEN (ano + 1)ELSE ano END AS anoFixed FROM HABITOXDIA h WHERE id_hxd = ? AND estado = 1 GROUP BY(CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END),(CASE WHEN semanaDelAno = 55 THEN (ano + 1) ELSE ano END))WHERE suma >= ?");
                try {
                    stmt15.bindLong(1, habitId);
                    stmt15.bindLong(2, period);
                    return stmt15.step() ? (int)stmt15.getLong(0) : 0;
                } finally {
                    stmt15.close();
                }

            case 16:
                // Highest tipoAlarma among habitId's alarms whose dias contains period. With no
                // match, MAX yields a single NULL row rather than no row.
                SqlStatement stmt16 = ((DatabaseConnection)db).prepare("SELECT MAX(tipoAlarma) FROM AlarmaXHabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ");
                try {
                    stmt16.bindLong(1, habitId);
                    stmt16.bindLong(2, period);
                    return stmt16.step() ? (int)stmt16.getLong(0) : 0;
                } finally {
                    stmt16.close();
                }

            case 17:
                // Returns habitId's HABITOXDIA rows whose numRacha equals period, in ano, mes, dia
                // order. The numRacha > 0 filter means a period of 0 or less always yields an
                // empty list.
                SqlStatement stmt17 = ((DatabaseConnection)db).prepare("SELECT * FROM HABITOXDIA WHERE id_HXD = ? AND numRacha = ? AND numRacha > 0 ORDER BY ANO ASC, MES ASC, DIA ASC");
                try {
                    stmt17.bindLong(1, habitId);
                    stmt17.bindLong(2, period);
                    int columnIndex55 = CloseableUtils.columnIndex(stmt17, "id_HXD");
                    int columnIndex56 = CloseableUtils.columnIndex(stmt17, "fecha");
                    int columnIndex57 = CloseableUtils.columnIndex(stmt17, "iniciado");
                    int columnIndex58 = CloseableUtils.columnIndex(stmt17, "estado");
                    int columnIndex59 = CloseableUtils.columnIndex(stmt17, "skipped");
                    int columnIndex60 = CloseableUtils.columnIndex(stmt17, "doneBoolean");
                    int columnIndex61 = CloseableUtils.columnIndex(stmt17, "cantidadActual");
                    int columnIndex62 = CloseableUtils.columnIndex(stmt17, "mes");
                    int columnIndex63 = CloseableUtils.columnIndex(stmt17, "semanaDelAno");
                    int columnIndex64 = CloseableUtils.columnIndex(stmt17, "ano");
                    int columnIndex65 = CloseableUtils.columnIndex(stmt17, "dia");
                    int columnIndex66 = CloseableUtils.columnIndex(stmt17, "numRacha");
                    int columnIndex67 = CloseableUtils.columnIndex(stmt17, "diaSemana");
                    int columnIndex68 = CloseableUtils.columnIndex(stmt17, "cantidadObjetivo");
                    int columnIndex69 = CloseableUtils.columnIndex(stmt17, "nota");
                    ArrayList results3 = new ArrayList();
                    // Each HabitDay is built from id_HXD, cantidadObjetivo and fecha, then the
                    // other columns are assigned as fields. Only fecha and nota keep SQL NULL as
                    // null; flags become true for any nonzero stored value.
                    while (stmt17.step()) {
                        int idHxd = (int)stmt17.getLong(columnIndex55);
                        String fecha = stmt17.isNull(columnIndex56) ? null : stmt17.getString(columnIndex56);
                        float cantidadObjetivo = (float)stmt17.getDouble(columnIndex68);
                        HabitDay day = new HabitDay(idHxd, cantidadObjetivo, fecha);
                        day.iniciado = (int)stmt17.getLong(columnIndex57) != 0;
                        day.estado = (int)stmt17.getLong(columnIndex58) != 0;
                        day.skipped = (int)stmt17.getLong(columnIndex59) != 0;
                        day.doneBoolean = (int)stmt17.getLong(columnIndex60) != 0;
                        day.cantidadActual = (float)stmt17.getDouble(columnIndex61);
                        day.mes = (int)stmt17.getLong(columnIndex62);
                        day.semanaDelAno = (int)stmt17.getLong(columnIndex63);
                        day.ano = (int)stmt17.getLong(columnIndex64);
                        day.dia = (int)stmt17.getLong(columnIndex65);
                        day.numRacha = (int)stmt17.getLong(columnIndex66);
                        day.diaSemana = (int)stmt17.getLong(columnIndex67);
                        day.nota = stmt17.isNull(columnIndex69) ? null : stmt17.getString(columnIndex69);
                        results3.add(day);
                    }
                    return results3;
                } finally {
                    stmt17.close();
                }

            case 18:
                // Counts the rows kind 4 would list, with the same five bindings; the ORDER BY has
                // no effect on the count.
                SqlStatement stmt18 = ((DatabaseConnection)db).prepare("SELECT COUNT(*) FROM HABITOS WHERE (id = ? OR id = ? * -1 OR idPadre = ? OR idPadre = ? * -1) AND id != 0 AND id != ? ORDER BY id DESC");
                try {
                    stmt18.bindLong(1, habitId);
                    stmt18.bindLong(2, habitId);
                    stmt18.bindLong(3, habitId);
                    stmt18.bindLong(4, habitId);
                    stmt18.bindLong(5, period);
                    return stmt18.step() ? (int)stmt18.getLong(0) : 0;
                } finally {
                    stmt18.close();
                }

            case 19:
                // Sets idPadre to habitId's magnitude for habits whose idPadre is period or
                // -period, keeping each row's sign, because idPadre/abs(idPadre) is integer
                // division yielding 1 or -1. E.g. period 7, habitId -3: idPadre 7 becomes 3 and
                // idPadre -7 becomes -3.
                SqlStatement stmt19 = ((DatabaseConnection)db).prepare("UPDATE HABITOS SET idPadre = (idPadre/abs(idPadre)) * abs(?) WHERE idPadre = ? OR idPadre = -1 * ?");
                try {
                    stmt19.bindLong(1, habitId);
                    stmt19.bindLong(2, period);
                    stmt19.bindLong(3, period);
                    stmt19.step();
                    return null;
                } finally {
                    stmt19.close();
                }

            case 20:
                // Moves every habit whose categoria equals period to categoria habitId; rows
                // already in habitId are unaffected.
                SqlStatement stmt20 = ((DatabaseConnection)db).prepare("UPDATE HABITOS SET categoria = ? WHERE categoria = ?");
                try {
                    stmt20.bindLong(1, habitId);
                    stmt20.bindLong(2, period);
                    stmt20.step();
                    return null;
                } finally {
                    stmt20.close();
                }

            case 21:
                // Monthly form of kind 12: counts (mes, ano) groups in streak period where
                // habitId's completed, non-skipped days reach its diasPorPeriodo. E.g. target 20
                // with monthly counts 25, 18, 20 gives 2.
                SqlStatement stmt21 = ((DatabaseConnection)db).prepare("SELECT COUNT(*) FROM (SELECT COUNT(*) c FROM (SELECT hxd.mes as mes, hxd.ano as ano FROM HABITOXDIA hxd WHERE id_HXD = ? AND numRacha = ? AND estado = 1 AND skipped = 0) GROUP BY mes, ano) WHERE c >= (SELECT diasPorPeriodo FROM HABITOS WHERE id = ? LIMIT 1)");
                try {
                    stmt21.bindLong(1, habitId);
                    stmt21.bindLong(2, period);
                    stmt21.bindLong(3, habitId);
                    return stmt21.step() ? (int)stmt21.getLong(0) : 0;
                } finally {
                    stmt21.close();
                }

            case 22:
                // Same alarm lookup and field pairing as kind 3; here the message local is
                // declared inside the row branch.
                SqlStatement stmt22 = ((DatabaseConnection)db).prepare("SELECT * FROM AlarmaXHabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ORDER BY hora ASC LIMIT 1");
                try {
                    stmt22.bindLong(1, habitId);
                    stmt22.bindLong(2, period);
                    int columnIndex70 = CloseableUtils.columnIndex(stmt22, "idHabito");
                    int columnIndex71 = CloseableUtils.columnIndex(stmt22, "idAlarma");
                    int columnIndex72 = CloseableUtils.columnIndex(stmt22, "hora");
                    int columnIndex73 = CloseableUtils.columnIndex(stmt22, "horaFin");
                    int columnIndex74 = CloseableUtils.columnIndex(stmt22, "dias");
                    int columnIndex75 = CloseableUtils.columnIndex(stmt22, "tipoAlarma");
                    int columnIndex76 = CloseableUtils.columnIndex(stmt22, "sonar");
                    int columnIndex77 = CloseableUtils.columnIndex(stmt22, "vibrar");
                    int columnIndex78 = CloseableUtils.columnIndex(stmt22, "repetir");
                    int columnIndex79 = CloseableUtils.columnIndex(stmt22, "daysBefore");
                    int columnIndex80 = CloseableUtils.columnIndex(stmt22, "sonarSiempre");
                    int columnIndex81 = CloseableUtils.columnIndex(stmt22, "mensajeAlarma");
                    if (stmt22.step()) {
                        HabitReminder result3 = new HabitReminder();
                        result3.habitId = (int)stmt22.getLong(columnIndex70);
                        result3.reminderId = (int)stmt22.getLong(columnIndex71);
                        String hora2 = stmt22.isNull(columnIndex72) ? null : stmt22.getString(columnIndex72);
                        String horaFin2 = stmt22.isNull(columnIndex73) ? null : stmt22.getString(columnIndex73);
                        String dias2 = stmt22.isNull(columnIndex74) ? null : stmt22.getString(columnIndex74);
                        int tipoAlarm = (int)stmt22.getLong(columnIndex75);
                        boolean sonar2 = (int)stmt22.getLong(columnIndex76) != 0;
                        boolean vibrar2 = (int)stmt22.getLong(columnIndex77) != 0;
                        int repetir2 = (int)stmt22.getLong(columnIndex78);
                        int daysBefore2 = (int)stmt22.getLong(columnIndex79);
                        boolean sonarSiempre2 = (int)stmt22.getLong(columnIndex80) != 0;
                        String mensajeAlarma2 = stmt22.isNull(columnIndex81) ? null : stmt22.getString(columnIndex81);
                        result3.ringtoneUri = hora2;
                        result3.label = horaFin2;
                        result3.daysOfWeek = dias2;
                        result3.notificationLevel = tipoAlarm;
                        result3.vibrate = sonar2;
                        result3.enabled = vibrar2;
                        result3.snoozeMinutes = repetir2;
                        result3.repeatType = daysBefore2;
                        result3.sound = sonarSiempre2;
                        result3.ringtoneTitle = mensajeAlarma2;
                        return result3;
                    }
                    return null;
                } finally {
                    stmt22.close();
                }

            case 23:
                // Total cantidadActual over habitId's rows with ANO equal to period, returned as a
                // Double. Every matching row is summed regardless of estado or skipped.
                SqlStatement stmt23 = ((DatabaseConnection)db).prepare("SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ?");
                try {
                    stmt23.bindLong(1, habitId);
                    stmt23.bindLong(2, period);
                    return stmt23.step() ? stmt23.getDouble(0) : 0.0;
                } finally {
                    stmt23.close();
                }

            case 24:
                // Same total as kind 23, but across the habit family chosen by the shared subquery
                // (habitId equal to id, -id, idPadre or -idPadre).
                SqlStatement stmt24 = ((DatabaseConnection)db).prepare("SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD IN " +
                        " (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre)) " +
                        " AND ANO = ?");
                try {
                    stmt24.bindLong(1, habitId);
                    stmt24.bindLong(2, period);
                    return stmt24.step() ? stmt24.getDouble(0) : 0.0;
                } finally {
                    stmt24.close();
                }

            case 25:
                // Runs the statement text held in lZWhgmVJhapn.IqNFYveJMna, binding habitId at
                // position 1 and period at position 2 and returning the first column of the first
                // row as an int.
                SqlStatement stmt25 = ((DatabaseConnection)db).prepare(lZWhgmVJhapn.IqNFYveJMna);
                try {
                    stmt25.bindLong(1, habitId);
                    stmt25.bindLong(2, period);
                    return stmt25.step() ? (int)stmt25.getLong(0) : 0;
                } finally {
                    stmt25.close();
                }

            case 26:
                // Counts completed, non-skipped days across the habit family with ano equal to
                // period. E.g. habitId 4 covers rows of habits with id 4 or -4 and any habit with
                // idPadre 4 or -4.
                SqlStatement stmt26 = ((DatabaseConnection)db).prepare("SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD IN " +
                        " (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre)) " +
                        " AND estado = 1 AND ano = ? AND skipped = 0");
                try {
                    stmt26.bindLong(1, habitId);
                    stmt26.bindLong(2, period);
                    return stmt26.step() ? (int)stmt26.getLong(0) : 0;
                } finally {
                    stmt26.close();
                }

            case 27:
                // Runs the statement text held in StoredQueries.QUERY, bound and read the same way
                // as kind 25: habitId first, period second, first column as an int.
                SqlStatement stmt27 = ((DatabaseConnection)db).prepare(StoredQueries.QUERY);
                try {
                    stmt27.bindLong(1, habitId);
                    stmt27.bindLong(2, period);
                    return stmt27.step() ? (int)stmt27.getLong(0) : 0;
                } finally {
                    stmt27.close();
                }

            case 28:
                // Per-mes count of completed, non-skipped days across the habit family for ano
                // equal to period. Only mes values with at least one such day produce a row, so
                // months without completions are absent rather than zero.
                SqlStatement stmt28 = ((DatabaseConnection)db).prepare("SELECT * from (SELECT COUNT(*) as valor, mes as campo, NULL as estado FROM HABITOXDIA " +
                        "WHERE id_HXD IN " +
                        " (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre)) " +
                        " AND estado = 1 AND skipped = 0 AND ano = ? " +
                        "GROUP BY mes)");
                try {
                    stmt28.bindLong(1, habitId);
                    stmt28.bindLong(2, period);
                    int columnIndex82 = CloseableUtils.columnIndex(stmt28, "valor");
                    int columnIndex83 = CloseableUtils.columnIndex(stmt28, "campo");
                    int columnIndex84 = CloseableUtils.columnIndex(stmt28, "estado");
                    ArrayList results4 = new ArrayList();
                    while (stmt28.step()) {
                        PeriodValue v = new PeriodValue();
                        // valor is read as a double although it holds a COUNT here, so PeriodValue
                        // carries both counts and the default branch's sums in the same field.
                        v.valor = stmt28.getDouble(columnIndex82);
                        v.campo = (int)stmt28.getLong(columnIndex83);
                        // The query selects NULL as estado, so this branch always stores null.
                        v.estado = stmt28.isNull(columnIndex84) ? null : (int)stmt28.getLong(columnIndex84);
                        results4.add(v);
                    }
                    return results4;
                } finally {
                    stmt28.close();
                }

            default:
                // Reached for any kind outside 0 to 28. Sums cantidadActual per mes over habitId's
                // rows with ano equal to period and iniciado = 1, one PeriodValue per mes that has
                // such rows; estado is always null, as in kind 28.
                SqlStatement stmt29 = ((DatabaseConnection)db).prepare("SELECT * from (SELECT SUM(cantidadActual) as valor, mes as campo, NULL as estado FROM HABITOXDIA " +
                        "WHERE id_HXD == ? AND ano = ? AND iniciado == 1 GROUP BY mes)");
                try {
                    stmt29.bindLong(1, habitId);
                    stmt29.bindLong(2, period);
                    int columnIndex85 = CloseableUtils.columnIndex(stmt29, "valor");
                    int columnIndex86 = CloseableUtils.columnIndex(stmt29, "campo");
                    int columnIndex87 = CloseableUtils.columnIndex(stmt29, "estado");
                    ArrayList results5 = new ArrayList();
                    // The query has no ORDER BY, so SQL does not fix the order of the mes rows;
                    // callers needing month order must sort on campo.
                    while (stmt29.step()) {
                        PeriodValue v2 = new PeriodValue();
                        v2.valor = stmt29.getDouble(columnIndex85);
                        v2.campo = (int)stmt29.getLong(columnIndex86);
                        v2.estado = stmt29.isNull(columnIndex87) ? null : (int)stmt29.getLong(columnIndex87);
                        results5.add(v2);
                    }
                    return results5;
                } finally {
                    stmt29.close();
                }
        }
    }
}
