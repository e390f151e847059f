/*
 * Runs one of nine fixed SQL queries on a DatabaseConnection, chosen by the kind given at
 * construction. Each branch binds habitId as parameter 1 and the year field as parameter 2, then
 * reads rows into plain objects. Each branch closes its statement in a finally block, whether
 * reading succeeds or throws. The result type varies with kind: an Integer count for 0, a list of
 * PeriodValue for 1 to 6, a list of HabitDay for 7, and a single HabitReminder or null for any
 * other value. Instances are immutable, so one query object can be invoked repeatedly with
 * different connections.
 */
package unnamed;

import java.util.ArrayList;

public final class InstancesByIndexQuery implements ActivityPickCallback {
    /**
     * Selects the branch in invoke; any value other than 0 to 7 runs the reminder lookup.
     */
    public final int kind;
    /**
     * Always bound as SQL parameter 1; depending on kind it is compared to id_HXD, idHabito, or to
     * the id/idPadre family in Habitos.
     */
    public final int habitId;
    /**
     * Always bound as SQL parameter 2, but only kinds 0 to 6 compare it to the ano column; kind 7
     * compares it to numRacha and the default branch searches for it inside dias.
     */
    public final int year;

    /**
     * The parameter order (habitId, year, kind) differs from the field declaration order, so
     * callers must pass kind last.
     */
    public InstancesByIndexQuery(int habitId, int year, int kind) {
        this.kind = kind;
        this.habitId = habitId;
        this.year = year;
    }

    @Override
    public final Object invoke(Object connectionObj) {
        // The argument must be a DatabaseConnection; anything else fails here with a
        // ClassCastException before any SQL runs.
        DatabaseConnection connection = (DatabaseConnection) connectionObj;
        int kind = this.kind;
        int year = this.year;
        int habitId = this.habitId;
        // Kinds 1 to 6 share one shape and differ only in aggregate (COUNT of done, unskipped days
        // versus SUM of cantidadActual over started days), grouping (mes versus semanaDelAno), and
        // habit match (exact id_HXD versus the Habitos family subquery).
        switch (kind) {
            case 0: {
                // Counts the days marked done (estado = 1) for exactly this habit in the given
                // year.
                String sql = "SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND estado = 1 AND ano = ?";
                SqlStatement st = connection.prepare(sql);
                int _argIndex = 1;
                try {
                    st.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    st.bindLong(_argIndex, year);
                    // An aggregate without GROUP BY yields one row even when nothing matches, so
                    // the fallback return of 0 below only covers a statement that produces no row.
                    if (st.step()) {
                        // The long count is narrowed to int and boxed, so the caller receives an
                        // Integer.
                        return (int) st.getLong(0);
                    }
                    return 0;
                } finally {
                    st.close();
                }
            }
            case 1: {
                // Sums cantidadActual per month over every habit whose id, negated id, idPadre or
                // negated idPadre equals the bound value, counting only started days. For example,
                // a bound 5 takes in Habitos rows with id 5 or -5 and rows whose idPadre is 5 or
                // -5, so a parent's children contribute to its totals. The outer SELECT * only
                // wraps the grouped query.
                String sql = "SELECT * from (SELECT SUM(cantidadActual) as valor, mes as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND ano = ? AND iniciado == 1 GROUP BY mes)";
                SqlStatement st3 = connection.prepare(sql);
                int _argIndex = 1;
                try {
                    st3.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    st3.bindLong(_argIndex, year);
                    // columnIndexOf resolves positions by alias name; the local names do not match
                    // the columns, since _cursorIndexOfId holds valor, _cursorIndexOfHabitId holds
                    // campo and _cursorIndexOfYear holds estado.
                    int _cursorIndexOfId = CloseableUtils.columnIndexOf(st3, "valor");
                    int _cursorIndexOfHabitId = CloseableUtils.columnIndexOf(st3, "campo");
                    int _cursorIndexOfYear = CloseableUtils.columnIndexOf(st3, "estado");
                    // Only months that have matching rows produce a group, so months with no data
                    // are absent from the list rather than present with a value of 0.
                    ArrayList<PeriodValue> _result = new ArrayList<>();
                    while (st3.step()) {
                        PeriodValue _item;
                        _item = new PeriodValue();
                        // valor becomes value and campo, the month here, becomes period.
                        _item.value = (double) st3.getDouble(_cursorIndexOfId);
                        _item.period = (int) st3.getLong(_cursorIndexOfHabitId);
                        Integer _tmpPeriod;
                        // estado is selected as a literal NULL in this query, so state always ends
                        // up null for these rows.
                        if (st3.isNull(_cursorIndexOfYear)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = (int) st3.getLong(_cursorIndexOfYear);
                        }
                        _item.state = _tmpPeriod;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    st3.close();
                }
            }
            case 2: {
                // Counts done, unskipped days per week of the year for exactly this habit.
                String sql = "SELECT * from (SELECT COUNT(*) as valor, semanaDelAno as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD == ? AND estado = 1 AND skipped = 0 AND ano = ? GROUP BY semanaDelAno)";
                SqlStatement st5 = connection.prepare(sql);
                int _argIndex = 1;
                try {
                    st5.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    st5.bindLong(_argIndex, year);
                    int _cursorIndexOfId = CloseableUtils.columnIndexOf(st5, "valor");
                    int _cursorIndexOfHabitId = CloseableUtils.columnIndexOf(st5, "campo");
                    int _cursorIndexOfYear = CloseableUtils.columnIndexOf(st5, "estado");
                    // Weeks without a done, unskipped day produce no entry.
                    ArrayList<PeriodValue> _result = new ArrayList<>();
                    while (st5.step()) {
                        PeriodValue _item;
                        _item = new PeriodValue();
                        // The count arrives as a long-valued column but is read as a double to fit
                        // PeriodValue.value.
                        _item.value = (double) st5.getDouble(_cursorIndexOfId);
                        _item.period = (int) st5.getLong(_cursorIndexOfHabitId);
                        Integer _tmpPeriod;
                        // As in the other grouped queries, estado is a constant NULL, so state is
                        // null.
                        if (st5.isNull(_cursorIndexOfYear)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = (int) st5.getLong(_cursorIndexOfYear);
                        }
                        _item.state = _tmpPeriod;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    st5.close();
                }
            }
            case 3: {
                // Sums cantidadActual per week over the same habit family subquery used by kind 1,
                // again only for started days.
                String sql = "SELECT * from (SELECT SUM(cantidadActual) as valor, semanaDelAno as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND ano = ? AND iniciado == 1 GROUP BY semanaDelAno)";
                SqlStatement st7 = connection.prepare(sql);
                int _argIndex = 1;
                try {
                    st7.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    st7.bindLong(_argIndex, year);
                    int _cursorIndexOfId = CloseableUtils.columnIndexOf(st7, "valor");
                    int _cursorIndexOfHabitId = CloseableUtils.columnIndexOf(st7, "campo");
                    int _cursorIndexOfYear = CloseableUtils.columnIndexOf(st7, "estado");
                    ArrayList<PeriodValue> _result = new ArrayList<>();
                    while (st7.step()) {
                        PeriodValue _item;
                        _item = new PeriodValue();
                        // A week's SUM is stored as a double, so fractional amounts survive.
                        _item.value = (double) st7.getDouble(_cursorIndexOfId);
                        _item.period = (int) st7.getLong(_cursorIndexOfHabitId);
                        Integer _tmpPeriod;
                        // estado is always NULL here, so state stays null.
                        if (st7.isNull(_cursorIndexOfYear)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = (int) st7.getLong(_cursorIndexOfYear);
                        }
                        _item.state = _tmpPeriod;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    st7.close();
                }
            }
            case 4: {
                // Sums cantidadActual per week for exactly this habit, counting started days only.
                String sql = "SELECT * from (SELECT SUM(cantidadActual) as valor, semanaDelAno as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD == ? AND ano = ? AND iniciado == 1 GROUP BY semanaDelAno)";
                SqlStatement st9 = connection.prepare(sql);
                int _argIndex = 1;
                try {
                    st9.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    st9.bindLong(_argIndex, year);
                    int _cursorIndexOfId = CloseableUtils.columnIndexOf(st9, "valor");
                    int _cursorIndexOfHabitId = CloseableUtils.columnIndexOf(st9, "campo");
                    int _cursorIndexOfYear = CloseableUtils.columnIndexOf(st9, "estado");
                    ArrayList<PeriodValue> _result = new ArrayList<>();
                    while (st9.step()) {
                        PeriodValue _item;
                        _item = new PeriodValue();
                        // valor holds the weekly sum and campo holds the week number.
                        _item.value = (double) st9.getDouble(_cursorIndexOfId);
                        _item.period = (int) st9.getLong(_cursorIndexOfHabitId);
                        Integer _tmpPeriod;
                        // estado is a literal NULL in this SQL, so this always takes the null
                        // branch.
                        if (st9.isNull(_cursorIndexOfYear)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = (int) st9.getLong(_cursorIndexOfYear);
                        }
                        _item.state = _tmpPeriod;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    st9.close();
                }
            }
            case 5: {
                // Counts done, unskipped days per week across the habit family, combining the
                // filter of kind 2 with the family match of kind 3.
                String sql = "SELECT * from (SELECT COUNT(*) as valor, semanaDelAno as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND estado = 1 AND skipped = 0 AND ano = ? GROUP BY semanaDelAno)";
                SqlStatement st11 = connection.prepare(sql);
                int _argIndex = 1;
                try {
                    st11.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    st11.bindLong(_argIndex, year);
                    int _cursorIndexOfId = CloseableUtils.columnIndexOf(st11, "valor");
                    int _cursorIndexOfHabitId = CloseableUtils.columnIndexOf(st11, "campo");
                    int _cursorIndexOfYear = CloseableUtils.columnIndexOf(st11, "estado");
                    ArrayList<PeriodValue> _result = new ArrayList<>();
                    while (st11.step()) {
                        PeriodValue _item;
                        _item = new PeriodValue();
                        // Each weekly count is stored as a double value with its week in period.
                        _item.value = (double) st11.getDouble(_cursorIndexOfId);
                        _item.period = (int) st11.getLong(_cursorIndexOfHabitId);
                        Integer _tmpPeriod;
                        // estado is NULL for every row of this query, leaving state null.
                        if (st11.isNull(_cursorIndexOfYear)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = (int) st11.getLong(_cursorIndexOfYear);
                        }
                        _item.state = _tmpPeriod;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    st11.close();
                }
            }
            case 6: {
                // Counts done, unskipped days per month for exactly this habit, the monthly
                // counterpart of kind 2.
                String sql = "SELECT * from (SELECT COUNT(*) as valor, mes as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD == ? AND estado = 1 AND skipped = 0 AND ano = ? GROUP BY mes)";
                SqlStatement st13 = connection.prepare(sql);
                int _argIndex = 1;
                try {
                    st13.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    st13.bindLong(_argIndex, year);
                    int _cursorIndexOfId = CloseableUtils.columnIndexOf(st13, "valor");
                    int _cursorIndexOfHabitId = CloseableUtils.columnIndexOf(st13, "campo");
                    int _cursorIndexOfYear = CloseableUtils.columnIndexOf(st13, "estado");
                    ArrayList<PeriodValue> _result = new ArrayList<>();
                    while (st13.step()) {
                        PeriodValue _item;
                        _item = new PeriodValue();
                        // Each monthly count is stored as a double with the month number in
                        // period.
                        _item.value = (double) st13.getDouble(_cursorIndexOfId);
                        _item.period = (int) st13.getLong(_cursorIndexOfHabitId);
                        Integer _tmpPeriod;
                        // The constant NULL estado means state is null here too.
                        if (st13.isNull(_cursorIndexOfYear)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = (int) st13.getLong(_cursorIndexOfYear);
                        }
                        _item.state = _tmpPeriod;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    st13.close();
                }
            }
            case 7: {
                // Returns every day row of this habit that belongs to the streak numbered by the
                // second parameter, in calendar order. The numRacha > 0 condition means a bound
                // value of 0 or less yields an empty list.
                String sql = "SELECT * FROM HABITOXDIA WHERE id_HXD = ? AND numRacha = ? AND numRacha > 0 ORDER BY ANO ASC, MES ASC, DIA ASC";
                SqlStatement st15 = connection.prepare(sql);
                int _argIndex = 1;
                try {
                    st15.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    // The year field is bound to numRacha here, so for this kind the caller stores
                    // a streak number in it.
                    st15.bindLong(_argIndex, year);
                    // The local index names are reused across columns and do not follow them:
                    // _cursorIndexOfId points at fecha and _cursorIndexOfYear points at iniciado.
                    int _cursorIndexOfHabitId = CloseableUtils.columnIndexOf(st15, "id_HXD");
                    int _cursorIndexOfId = CloseableUtils.columnIndexOf(st15, "fecha");
                    int _cursorIndexOfYear = CloseableUtils.columnIndexOf(st15, "iniciado");
                    int _cursorIndexOfEstado = CloseableUtils.columnIndexOf(st15, "estado");
                    int _cursorIndexOfSkipped = CloseableUtils.columnIndexOf(st15, "skipped");
                    int _cursorIndexOfDoneBoolean = CloseableUtils.columnIndexOf(st15, "doneBoolean");
                    int _cursorIndexOfCantidadActual = CloseableUtils.columnIndexOf(st15, "cantidadActual");
                    int _cursorIndexOfMes = CloseableUtils.columnIndexOf(st15, "mes");
                    int _cursorIndexOfSemanaDelAno = CloseableUtils.columnIndexOf(st15, "semanaDelAno");
                    int _cursorIndexOfAno = CloseableUtils.columnIndexOf(st15, "ano");
                    int _cursorIndexOfDia = CloseableUtils.columnIndexOf(st15, "dia");
                    int _cursorIndexOfNumRacha = CloseableUtils.columnIndexOf(st15, "numRacha");
                    int _cursorIndexOfDiaSemana = CloseableUtils.columnIndexOf(st15, "diaSemana");
                    int _cursorIndexOfCantidadObjetivo = CloseableUtils.columnIndexOf(st15, "cantidadObjetivo");
                    int _cursorIndexOfNota = CloseableUtils.columnIndexOf(st15, "nota");
                    ArrayList<HabitDay> _result = new ArrayList<>();
                    while (st15.step()) {
                        // The target amount is read before construction because HabitDay takes it
                        // as a constructor argument.
                        float targetAmount = (float) st15.getDouble(_cursorIndexOfCantidadObjetivo);
                        HabitDay _item;
                        // The HabitDay constructor receives the habit id, the target, and the
                        // fecha text, or null when that column is NULL.
                        _item = new HabitDay((int) st15.getLong(_cursorIndexOfHabitId), targetAmount, st15.isNull(_cursorIndexOfId) ? null : st15.getText(_cursorIndexOfId));
                        // Integer flag columns become booleans by comparing with zero, so any
                        // nonzero value counts as true.
                        _item.started = (st15.getLong(_cursorIndexOfYear) != 0L);
                        _item.done = (st15.getLong(_cursorIndexOfEstado) != 0L);
                        _item.skipped = (st15.getLong(_cursorIndexOfSkipped) != 0L);
                        _item.doneBoolean = (st15.getLong(_cursorIndexOfDoneBoolean) != 0L);
                        _item.amount = (float) st15.getDouble(_cursorIndexOfCantidadActual);
                        _item.month = (int) st15.getLong(_cursorIndexOfMes);
                        _item.weekOfYear = (int) st15.getLong(_cursorIndexOfSemanaDelAno);
                        _item.year = (int) st15.getLong(_cursorIndexOfAno);
                        _item.day = (int) st15.getLong(_cursorIndexOfDia);
                        _item.streak = (int) st15.getLong(_cursorIndexOfNumRacha);
                        _item.dayOfWeek = (int) st15.getLong(_cursorIndexOfDiaSemana);
                        // nota may be NULL, and that is carried over as a null note.
                        _item.note = st15.isNull(_cursorIndexOfNota) ? null : st15.getText(_cursorIndexOfNota);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    st15.close();
                }
            }
            default: {
                // Finds the earliest reminder by hora for this habit whose dias text contains the
                // second parameter. The integer is concatenated with '%' wildcards as text, so a
                // bound 3 matches a dias value such as "1,3,5". LIMIT 1 keeps at most one row.
                String sql = "SELECT * FROM AlarmaXHabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ORDER BY hora ASC LIMIT 1";
                SqlStatement st17 = connection.prepare(sql);
                int _argIndex = 1;
                try {
                    st17.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    st17.bindLong(_argIndex, year);
                    // These indexes follow the same reused names, which do not match the reminder
                    // columns they hold.
                    int _cursorIndexOfHabitId = CloseableUtils.columnIndexOf(st17, "idHabito");
                    int _cursorIndexOfId = CloseableUtils.columnIndexOf(st17, "idAlarma");
                    int _cursorIndexOfYear = CloseableUtils.columnIndexOf(st17, "hora");
                    int _cursorIndexOfEstado = CloseableUtils.columnIndexOf(st17, "horaFin");
                    int _cursorIndexOfSkipped = CloseableUtils.columnIndexOf(st17, "dias");
                    int _cursorIndexOfDoneBoolean = CloseableUtils.columnIndexOf(st17, "tipoAlarma");
                    int _cursorIndexOfCantidadActual = CloseableUtils.columnIndexOf(st17, "sonar");
                    int _cursorIndexOfMes = CloseableUtils.columnIndexOf(st17, "vibrar");
                    int _cursorIndexOfSemanaDelAno = CloseableUtils.columnIndexOf(st17, "repetir");
                    int _cursorIndexOfAno = CloseableUtils.columnIndexOf(st17, "daysBefore");
                    int _cursorIndexOfDia = CloseableUtils.columnIndexOf(st17, "sonarSiempre");
                    int _cursorIndexOfNumRacha = CloseableUtils.columnIndexOf(st17, "mensajeAlarma");
                    // Stays null when no reminder matches, so callers of this kind must handle a
                    // null result.
                    HabitReminder habitReminder = null;
                    if (st17.step()) {
                        habitReminder = new HabitReminder();
                        habitReminder.habitId = (int) st17.getLong(_cursorIndexOfHabitId);
                        habitReminder.reminderId = (int) st17.getLong(_cursorIndexOfId);
                        // Nullable text columns are checked with isNull before reading; integer
                        // columns such as sonar, vibrar and sonarSiempre become booleans when
                        // nonzero.
                        if (st17.isNull(_cursorIndexOfYear)) {
                            habitReminder.ringtoneUri = null;
                        } else {
                            habitReminder.ringtoneUri = st17.getText(_cursorIndexOfYear);
                        }
                        if (st17.isNull(_cursorIndexOfEstado)) {
                            habitReminder.label = null;
                        } else {
                            habitReminder.label = st17.getText(_cursorIndexOfEstado);
                        }
                        if (st17.isNull(_cursorIndexOfSkipped)) {
                            habitReminder.daysOfWeek = null;
                        } else {
                            habitReminder.daysOfWeek = st17.getText(_cursorIndexOfSkipped);
                        }
                        habitReminder.notificationLevel = (int) st17.getLong(_cursorIndexOfDoneBoolean);
                        habitReminder.vibrate = (st17.getLong(_cursorIndexOfCantidadActual) != 0L);
                        habitReminder.enabled = (st17.getLong(_cursorIndexOfMes) != 0L);
                        habitReminder.snoozeMinutes = (int) st17.getLong(_cursorIndexOfSemanaDelAno);
                        habitReminder.repeatType = (int) st17.getLong(_cursorIndexOfAno);
                        habitReminder.sound = (st17.getLong(_cursorIndexOfDia) != 0L);
                        if (st17.isNull(_cursorIndexOfNumRacha)) {
                            habitReminder.ringtoneTitle = null;
                        } else {
                            habitReminder.ringtoneTitle = st17.getText(_cursorIndexOfNumRacha);
                        }
                    }
                    return habitReminder;
                } finally {
                    // The statement is closed even when no row was found or a read threw.
                    st17.close();
                }
            }
        }
    }
}
