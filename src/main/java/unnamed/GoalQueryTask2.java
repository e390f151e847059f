/*
 * Runs one of several fixed SQL statements against a DatabaseConnection, chosen by the operation
 * code given at construction. The statements act on habit goals (objetivos) and per-day habit
 * records (HabitoXDia). The four int fields are bound into each statement's placeholders in an
 * order that differs per operation, so one field fills different columns depending on the code.
 * Each branch prepares a statement, binds values, steps it and closes it in a finally block. Write
 * branches return null. Read branches map the first result row to a GoalEntity or HabitDayEntity,
 * or return null when no row matches.
 */
package unnamed;

import okhttp3.internal.url.Lwar.ZwmagNvVc;
import okhttp3.internal.url.Lwar.vViagccnWBRdKD;

public final class GoalQueryTask2 implements ActivityPickCallback {
    /**
     * Picks the switch branch in invoke. Codes 0 to 6 select specific statements, and any other
     * value falls to the default update.
     */
    public final int operation;
    /**
     * Always bound to the first placeholder. In operation 2 and the default branch it becomes the
     * new numRacha value rather than a habit id.
     */
    public final int habitId;
    /**
     * Second value bound. It fills tipo in operations 1 and 6, id_HXD in operation 2 and the
     * default, and a year column in operations 0, 3, 4 and 5.
     */
    public final int year;
    /**
     * Bound twice as anioInicio in operations 1 and 6. It fills semanaDelAno in operation 2 and
     * mes in the default branch.
     */
    public final int month;
    /**
     * Last value bound. It fills tipo in operation 0, mesInicio in operations 1 and 6, ano in
     * operation 2 and the default, and dia in operations 3 to 5.
     */
    public final int day;

    /**
     * Parameter order differs from field order: operation is passed last.
     */
    public GoalQueryTask2(int habitId, int year, int month, int day, int operation) {
        this.operation = operation;
        this.habitId = habitId;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final Object invoke(final Object connection) {
        // The connection arrives as Object, so a caller passing anything other than a
        // DatabaseConnection gets a ClassCastException here.
        final DatabaseConnection _connection = (DatabaseConnection) connection;
        switch (operation) {
            case 0: {
                // Deletes goals of one type that start in the given year and month, for every
                // habit whose id or idPadre equals habitId or its negation. For habitId 7, habits
                // with id 7 or -7, or idPadre 7 or -7, all qualify.
                final String _sql = "DELETE FROM objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND anioInicio = ? AND mesInicio = ? AND tipo = ?";
                final SqlStatement _stmt = _connection.prepare(_sql);
                try {
                    // Placeholders are numbered from 1 in SQL text order. Here year and month fill
                    // anioInicio and mesInicio, and day fills tipo.
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, day);
                    // A single step executes the delete. Nothing is read back, so the branch
                    // yields null.
                    _stmt.step();
                    return null;
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws.
                    _stmt.close();
                }
            }
            case 1: {
                // Finds the latest goal of a type that started no later than a given year and
                // month: rows from earlier years, or from that year up to that month, sorted
                // newest first, first row only. For year 10 month 3, a goal starting in year 9
                // month 12 qualifies, but one starting in year 10 month 4 does not. diaInicio
                // plays no part in the filter.
                final String _sql = "SELECT * FROM objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND tipo = ? AND (anioInicio < ? OR anioInicio = ? AND mesInicio <= ?) ORDER BY anioInicio DESC, mesInicio DESC LIMIT 1";
                final SqlStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    // year fills tipo, month fills both anioInicio placeholders, and day fills
                    // mesInicio.
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 5;
                    _stmt.bindLong(_argIndex, day);
                    // Column positions are resolved by name before stepping, so the mapping does
                    // not depend on the column order that SELECT * produces.
                    final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfParentHabitId = StatementUtil.getColumnIndexOrThrow(_stmt, "idHabitoPadre");
                    final int _columnIndexOfTargetAmount = StatementUtil.getColumnIndexOrThrow(_stmt, "cantidadObjetivo");
                    final int _columnIndexOfType = StatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
                    final int _columnIndexOfCriterion = StatementUtil.getColumnIndexOrThrow(_stmt, "criterio");
                    final int _columnIndexOfStartYear = StatementUtil.getColumnIndexOrThrow(_stmt, "anioInicio");
                    final int _columnIndexOfStartMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "mesInicio");
                    final int _columnIndexOfStartDay = StatementUtil.getColumnIndexOrThrow(_stmt, "diaInicio");
                    final GoalEntity _result;
                    // Only the first row is read. When step returns false no goal matched, and the
                    // result is null.
                    if (_stmt.step()) {
                        // id, idHabitoPadre and cantidadObjetivo keep SQL NULL as a Java null. The
                        // int columns after them are read without a NULL check.
                        final Integer _tmpId = _stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId));
                        final Integer _tmpParentHabitId = _stmt.isNull(_columnIndexOfParentHabitId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfParentHabitId));
                        final Double _tmpTargetAmount = _stmt.isNull(_columnIndexOfTargetAmount) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfTargetAmount));
                        // Integer columns are read as long and narrowed to int.
                        final int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                        final int _tmpCriterion = (int) _stmt.getLong(_columnIndexOfCriterion);
                        final int _tmpStartYear = (int) _stmt.getLong(_columnIndexOfStartYear);
                        final int _tmpStartMonth = (int) _stmt.getLong(_columnIndexOfStartMonth);
                        final int _tmpStartDay = (int) _stmt.getLong(_columnIndexOfStartDay);
                        _result = new GoalEntity(_tmpId, _tmpParentHabitId, _tmpTargetAmount, _tmpType, _tmpCriterion, _tmpStartYear, _tmpStartMonth, _tmpStartDay);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                // Sets numRacha to habitId on rows whose id_HXD, semanaDelAno and ano equal year,
                // month and day, in that order.
                final String _sql = "UPDATE HabitoXDia SET numRacha = ? WHERE id_HXD = ? AND semanaDelAno = ? AND ano = ?";
                final SqlStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, day);
                    // A single step runs the update, and the branch yields null.
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                // Deletes a habit's day records strictly after the given date, comparing year,
                // then month, then day. For year 10, month 3, day 15, rows in year 11, in year 10
                // month 4, or on year 10 month 3 day 16 are removed, while day 15 itself stays.
                final String _sql = "DELETE FROM habitoxdia WHERE id_HXD = ? AND ((ANO > ?) OR (ANO = ? AND MES > ?) OR (ANO = ? AND MES = ? AND dia > ?))";
                final SqlStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    // year is bound three times and month twice because each OR arm repeats the
                    // columns it compares.
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 5;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 6;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 7;
                    _stmt.bindLong(_argIndex, day);
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            }
            case 4: {
                // Mirror of operation 3: it removes records strictly before the date and keeps the
                // given day.
                final String _sql = "DELETE FROM habitoxdia WHERE id_HXD = ? AND ((ANO < ?) OR (ANO = ? AND MES < ?) OR (ANO = ? AND MES = ? AND dia < ?))";
                final SqlStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 5;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 6;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 7;
                    _stmt.bindLong(_argIndex, day);
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            }
            case 5: {
                // Fetches the most recent record with estado 1 strictly before the given date. For
                // day 15 of month 3, a record on day 14 wins over one on day 2, and a record on
                // day 15 is excluded.
                final String _sql = "SELECT * FROM HABITOXDIA WHERE id_HXD == ? AND estado == 1 AND (ano < ? OR ano == ? AND mes < ? OR ano == ? AND mes == ? AND dia < ?) ORDER BY ANO DESC, MES DESC, DIA DESC LIMIT 1";
                final SqlStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 5;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 6;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 7;
                    _stmt.bindLong(_argIndex, day);
                    // Two of the column names come from constants held in other classes rather
                    // than from literals.
                    final int _columnIndexOfHabitId = StatementUtil.getColumnIndexOrThrow(_stmt, vViagccnWBRdKD.LYsaBajMYJEbeKJ);
                    final int _columnIndexOfDate = StatementUtil.getColumnIndexOrThrow(_stmt, "fecha");
                    final int _columnIndexOfStarted = StatementUtil.getColumnIndexOrThrow(_stmt, "iniciado");
                    final int _columnIndexOfStatus = StatementUtil.getColumnIndexOrThrow(_stmt, "estado");
                    final int _columnIndexOfSkipped = StatementUtil.getColumnIndexOrThrow(_stmt, "skipped");
                    final int _columnIndexOfDone = StatementUtil.getColumnIndexOrThrow(_stmt, "doneBoolean");
                    final int _columnIndexOfCurrentAmount = StatementUtil.getColumnIndexOrThrow(_stmt, "cantidadActual");
                    final int _columnIndexOfMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "mes");
                    final int _columnIndexOfWeekOfYear = StatementUtil.getColumnIndexOrThrow(_stmt, "semanaDelAno");
                    final int _columnIndexOfYear = StatementUtil.getColumnIndexOrThrow(_stmt, ZwmagNvVc.UVCekdjKFA);
                    final int _columnIndexOfDay = StatementUtil.getColumnIndexOrThrow(_stmt, "dia");
                    final int _columnIndexOfStreak = StatementUtil.getColumnIndexOrThrow(_stmt, "numRacha");
                    final int _columnIndexOfDayOfWeek = StatementUtil.getColumnIndexOrThrow(_stmt, "diaSemana");
                    final int _columnIndexOfTargetAmount = StatementUtil.getColumnIndexOrThrow(_stmt, "cantidadObjetivo");
                    final int _columnIndexOfNote = StatementUtil.getColumnIndexOrThrow(_stmt, "nota");
                    final HabitDayEntity _result;
                    // Only the first row is read. No matching row gives null.
                    if (_stmt.step()) {
                        final int _tmpHabitId = (int) _stmt.getLong(_columnIndexOfHabitId);
                        // fecha and nota keep SQL NULL as a Java null. Every other column is read
                        // without a NULL check.
                        final String _tmpDate = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.getText(_columnIndexOfDate);
                        // cantidadObjetivo is read as a double and narrowed to float, then passed
                        // to the constructor with the habit id and date. The remaining fields are
                        // assigned afterwards.
                        final float _tmpTargetAmount = (float) _stmt.getDouble(_columnIndexOfTargetAmount);
                        _result = new HabitDayEntity(_tmpHabitId, _tmpTargetAmount, _tmpDate);
                        // Stored flags become booleans: any nonzero value is true.
                        _result.started = (int) _stmt.getLong(_columnIndexOfStarted) != 0;
                        _result.status = (int) _stmt.getLong(_columnIndexOfStatus) != 0;
                        _result.skipped = (int) _stmt.getLong(_columnIndexOfSkipped) != 0;
                        _result.done = (int) _stmt.getLong(_columnIndexOfDone) != 0;
                        _result.currentAmount = (float) _stmt.getDouble(_columnIndexOfCurrentAmount);
                        _result.month = (int) _stmt.getLong(_columnIndexOfMonth);
                        _result.weekOfYear = (int) _stmt.getLong(_columnIndexOfWeekOfYear);
                        _result.year = (int) _stmt.getLong(_columnIndexOfYear);
                        _result.day = (int) _stmt.getLong(_columnIndexOfDay);
                        _result.streak = (int) _stmt.getLong(_columnIndexOfStreak);
                        _result.dayOfWeek = (int) _stmt.getLong(_columnIndexOfDayOfWeek);
                        _result.note = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.getText(_columnIndexOfNote);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 6: {
                // Same statement, bindings and row mapping as operation 1, so codes 1 and 6 return
                // the same goal for the same field values.
                final String _sql = "SELECT * FROM objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND tipo = ? AND (anioInicio < ? OR anioInicio = ? AND mesInicio <= ?) ORDER BY anioInicio DESC, mesInicio DESC LIMIT 1";
                final SqlStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 5;
                    _stmt.bindLong(_argIndex, day);
                    final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfParentHabitId = StatementUtil.getColumnIndexOrThrow(_stmt, "idHabitoPadre");
                    final int _columnIndexOfTargetAmount = StatementUtil.getColumnIndexOrThrow(_stmt, "cantidadObjetivo");
                    final int _columnIndexOfType = StatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
                    final int _columnIndexOfCriterion = StatementUtil.getColumnIndexOrThrow(_stmt, "criterio");
                    final int _columnIndexOfStartYear = StatementUtil.getColumnIndexOrThrow(_stmt, "anioInicio");
                    final int _columnIndexOfStartMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "mesInicio");
                    final int _columnIndexOfStartDay = StatementUtil.getColumnIndexOrThrow(_stmt, "diaInicio");
                    final GoalEntity _result;
                    if (_stmt.step()) {
                        final Integer _tmpId = _stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId));
                        final Integer _tmpParentHabitId = _stmt.isNull(_columnIndexOfParentHabitId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfParentHabitId));
                        final Double _tmpTargetAmount = _stmt.isNull(_columnIndexOfTargetAmount) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfTargetAmount));
                        final int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                        final int _tmpCriterion = (int) _stmt.getLong(_columnIndexOfCriterion);
                        final int _tmpStartYear = (int) _stmt.getLong(_columnIndexOfStartYear);
                        final int _tmpStartMonth = (int) _stmt.getLong(_columnIndexOfStartMonth);
                        final int _tmpStartDay = (int) _stmt.getLong(_columnIndexOfStartDay);
                        _result = new GoalEntity(_tmpId, _tmpParentHabitId, _tmpTargetAmount, _tmpType, _tmpCriterion, _tmpStartYear, _tmpStartMonth, _tmpStartDay);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                // Codes outside 0 to 6 land here. It works like operation 2 but matches on mes
                // instead of semanaDelAno: numRacha = habitId where id_HXD = year, mes = month and
                // ano = day.
                final String _sql = "UPDATE HabitoXDia SET numRacha = ? WHERE id_HXD = ? AND mes = ? AND ano = ?";
                final SqlStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, habitId);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, year);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, month);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, day);
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
