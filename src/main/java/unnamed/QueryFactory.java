/*
 * Runs one of 29 fixed actions each time invoke is called, chosen by the caseId given at
 * construction. Cases 0 to 19 take a DatabaseConnection, prepare one SQL statement and step it.
 * They then either run a delete or update, or map the result rows into HabitTask, HabitDay,
 * HabitWithDay, CategoryStyle or GoalEntity objects, a count or a maximum. Each statement is
 * closed in a finally block after its result is built. Case 20 sets a BooleanHolder, and most of
 * cases 21 to 28 restyle the item view of a ViewHolderBase from theme attributes or drawables.
 * Nothing is kept between calls apart from caseId, and any throwable is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.cardview.widget.Jb.NASssjInFXBfYr;
import androidx.credentials.exceptions.restorecredential.qR.VmNmtOsfEpb;
import androidx.credentials.internal.vaI.UtprPcGkdIWx;

import com.bumptech.glide.load.Dq.JQdbkbZGoAgL;
import com.bumptech.glide.load.resource.bitmap.fpL.atPibaMpqZFb;
import com.google.android.gms.internal.firebase_auth_api.EaDU.zHUQdolOrU;
import com.google.android.material.card.MaterialCardView;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.NewTaskTextEntries;
import com.habitnow.R;

import java.util.ArrayList;

/**
 * Holds no state beyond caseId, so repeated invoke calls on one instance run the same action each
 * time and share nothing between them.
 */
public final class QueryFactory implements j71 {
    /**
     * Selects the switch branch in invoke. Meaningful values are 0 through 28; any other value
     * reaches the default branch and throws InvalidCallException. Being final, it cannot change
     * after construction.
     */
    public final int caseId;

    /**
     * Fixes the action. No range check happens here, so an out-of-range value only fails later,
     * when invoke runs.
     */
    public QueryFactory(int i) {
        this.caseId = i;
    }

    /**
     * Behaves like the one-argument constructor. The first argument is neither stored nor read, so
     * any value, null included, gives the same instance state.
     */
    public QueryFactory(Object unused, int i) {
        this.caseId = i;
    }

    /**
     * Runs the action chosen by caseId against the argument, whose required type depends on the
     * case. Cases 0 to 19 need a DatabaseConnection, case 20 a BooleanHolder, and cases 21, 22 and
     * 25 to 28 a ViewHolderBase; cases 23 and 24 ignore it. A mismatched argument raises
     * ClassCastException at the cast. Database cases return null, a boxed Integer, a single
     * object, an ArrayList or a typed array, so each caller must expect the shape its case yields.
     */
    @Override
    public final Object invoke(Object _connection) {
        // Wraps every case so that anything thrown reaches the catch below and is rethrown
        // unchanged. That includes exceptions from prepare, step or close, a failed cast, and the
        // default branch's own exception.
        try {
            int count = this.caseId;
            // Read once up front because two branches use it as a column name. Cases 2 and 12 look
            // up the column that feeds reminderText through str, while cases 7, 13 and 19 name
            // diasSemana literally at that point.
            String str = atPibaMpqZFb.OBCJROLtkUPKX;
            // Default result for case 10. It stays null when that query finds no row.
            Object obj = null;
            // Default result for case 15. It stays 0 when step reports no row.
            int i = 0;
            switch (count) {
                case 0:
                    // Deletes every row of HabitoXDia. A single step runs the delete to
                    // completion, and the method returns null because there is nothing to report.
                    SqlStatement _stmt = ((DatabaseConnection) _connection).prepare("DELETE FROM HabitoXDia");
                    try {
                        _stmt.step();
                        return null;
                    } finally {
                        // Closing in finally releases the statement on both the normal path and
                        // the path where step throws. The null return value is chosen before the
                        // close runs.
                        _stmt.close();
                    }
                case 1:
                    // Same delete-all pattern, applied to objetivos, the table that case 18 reads
                    // back.
                    SqlStatement _stmt2 = ((DatabaseConnection) _connection).prepare("DELETE FROM objetivos");
                    try {
                        _stmt2.step();
                        return null;
                    } finally {
                        _stmt2.close();
                    }
                case 2:
                    // Inner join of every daily row with its habit. Day rows whose id_HXD matches
                    // no habit id are left out, and a habit with no day rows produces nothing.
                    // There is no WHERE clause, so to-do and regular habits both appear; case 7
                    // runs the same join limited to isTodo = 0.
                    SqlStatement _stmt3 = ((DatabaseConnection) _connection).prepare("SELECT h.*, hxd.* FROM HABITOXDIA hxd JOIN HABITOS h ON h.id = hxd.id_HXD");
                    try {
                        // Column positions are resolved by name once, before the loop, and reused
                        // for every row. The first 22 lookups serve the habit fields and the last
                        // 15 the day fields. Each index variable is used only for the column named
                        // in its own lookup, whatever the variable is called, so follow the string
                        // argument when changing the mapping.
                        int _columnIndexOfId = CloseableUtils.getColumnIndex(_stmt3, "id");
                        int _columnIndexOfZeroId = CloseableUtils.getColumnIndex(_stmt3, "idPadre");
                        int _columnIndexOfFirstId = CloseableUtils.getColumnIndex(_stmt3, "nombre");
                        int _columnIndexOfSubtitle = CloseableUtils.getColumnIndex(_stmt3, "descripcion");
                        int _columnIndexOfReminderText = CloseableUtils.getColumnIndex(_stmt3, "fecha_inicio");
                        int _columnIndexOfTitle = CloseableUtils.getColumnIndex(_stmt3, "fecha_fin");
                        int _columnIndexOfNote = CloseableUtils.getColumnIndex(_stmt3, "unidad");
                        int _columnIndexOfLastId = CloseableUtils.getColumnIndex(_stmt3, "categoria");
                        int _columnIndexOfKind = CloseableUtils.getColumnIndex(_stmt3, "archivado");
                        // The column name here comes from str rather than a literal; the index
                        // found is used to fill reminderText below.
                        int _columnIndexOfLength = CloseableUtils.getColumnIndex(_stmt3, str);
                        int _columnIndexOfHasEndDate = CloseableUtils.getColumnIndex(_stmt3, "currentRequiredSubtasks");
                        int _columnIndexOfGroupKey = CloseableUtils.getColumnIndex(_stmt3, "isTodo");
                        int _columnIndexOfPosition = CloseableUtils.getColumnIndex(_stmt3, "isPendiente");
                        int _columnIndexOfIsCopy = CloseableUtils.getColumnIndex(_stmt3, "alarmReminder");
                        int _columnIndexOfEndDate = CloseableUtils.getColumnIndex(_stmt3, "tipoCantidad");
                        int _columnIndexOfStartDate = CloseableUtils.getColumnIndex(_stmt3, "tipoFrecuencia");
                        int _columnIndexOfSortOrder = CloseableUtils.getColumnIndex(_stmt3, "horaActividad");
                        int _columnIndexOfMonthlyMode = CloseableUtils.getColumnIndex(_stmt3, "cantidadObjetivoActual");
                        int _columnIndexOfParentKind = CloseableUtils.getColumnIndex(_stmt3, "diasPorPeriodo");
                        int _columnIndexOfFirstId2 = CloseableUtils.getColumnIndex(_stmt3, "tipoPeriodo");
                        int _columnIndexOfSubtitle2 = CloseableUtils.getColumnIndex(_stmt3, "templateId");
                        int _columnIndexOfStartDate2 = CloseableUtils.getColumnIndex(_stmt3, "prioridad");
                        int _columnIndexOfProgressRatio = CloseableUtils.getColumnIndex(_stmt3, "id_HXD");
                        int _columnIndexOfDay = CloseableUtils.getColumnIndex(_stmt3, "fecha");
                        int _columnIndexOfActualAmount = CloseableUtils.getColumnIndex(_stmt3, "iniciado");
                        int _columnIndexOfState = CloseableUtils.getColumnIndex(_stmt3, "estado");
                        int _columnIndexOfStreak = CloseableUtils.getColumnIndex(_stmt3, "skipped");
                        int _columnIndexOfDayOfWeek = CloseableUtils.getColumnIndex(_stmt3, "doneBoolean");
                        int _columnIndexOfStarted = CloseableUtils.getColumnIndex(_stmt3, "cantidadActual");
                        int _columnIndexOfWeekOfYear = CloseableUtils.getColumnIndex(_stmt3, "mes");
                        int _columnIndexOfYear = CloseableUtils.getColumnIndex(_stmt3, "semanaDelAno");
                        int _columnIndexOfId2 = CloseableUtils.getColumnIndex(_stmt3, "ano");
                        int _columnIndexOfIdPadre = CloseableUtils.getColumnIndex(_stmt3, "dia");
                        int _columnIndexOfNombre = CloseableUtils.getColumnIndex(_stmt3, "numRacha");
                        int _columnIndexOfDescripcion = CloseableUtils.getColumnIndex(_stmt3, "diaSemana");
                        int _columnIndexOfFechaInicio = CloseableUtils.getColumnIndex(_stmt3, "cantidadObjetivo");
                        int _columnIndexOfFechaFin = CloseableUtils.getColumnIndex(_stmt3, "nota");
                        // Rows are gathered in a list because their number is known only once step
                        // returns false; the list is copied to a typed array at the end.
                        ArrayList _result = new ArrayList();
                        // Each true from step moves to the next joined row, and false ends the
                        // loop. With no matching rows the loop body never runs and an empty array
                        // is returned, not null.
                        while (_stmt3.step()) {
                            // A habit object is built only when at least one of the 22 habit
                            // columns is non-null. If all of them are NULL, the habit side of the
                            // pair is null. For example, a row with id 4 and every other habit
                            // column NULL still yields a HabitTask, because one non-null column is
                            // enough.
                            HabitTask _tmpHabit = (!(_stmt3.isNull(_columnIndexOfId) && _stmt3.isNull(_columnIndexOfZeroId) && _stmt3.isNull(_columnIndexOfFirstId) && _stmt3.isNull(_columnIndexOfSubtitle) && _stmt3.isNull(_columnIndexOfReminderText) && _stmt3.isNull(_columnIndexOfTitle) && _stmt3.isNull(_columnIndexOfNote) && _stmt3.isNull(_columnIndexOfLastId) && _stmt3.isNull(_columnIndexOfKind) && _stmt3.isNull(_columnIndexOfLength) && _stmt3.isNull(_columnIndexOfHasEndDate) && _stmt3.isNull(_columnIndexOfGroupKey) && _stmt3.isNull(_columnIndexOfPosition) && _stmt3.isNull(_columnIndexOfIsCopy) && _stmt3.isNull(_columnIndexOfEndDate) && _stmt3.isNull(_columnIndexOfStartDate) && _stmt3.isNull(_columnIndexOfSortOrder) && _stmt3.isNull(_columnIndexOfMonthlyMode) && _stmt3.isNull(_columnIndexOfParentKind) && _stmt3.isNull(_columnIndexOfFirstId2) && _stmt3.isNull(_columnIndexOfSubtitle2) && _stmt3.isNull(_columnIndexOfStartDate2))) ? new HabitTask() : null;
                            if (_tmpHabit != null) {
                                // Integer columns are read as long and narrowed with an int cast,
                                // so a stored value outside the int range would wrap. Nullable
                                // text columns are checked with isNull and mapped to Java null,
                                // while numeric columns are read directly without that check.
                                _tmpHabit.habitId = (int) _stmt3.getLong(_columnIndexOfId);
                                _tmpHabit.previousHabitId = (int) _stmt3.getLong(_columnIndexOfZeroId);
                                // Text columns land in fields whose names differ from the columns.
                                // nombre fills title, descripcion fills note, fecha_inicio and
                                // fecha_fin fill startDate and endDate, and unidad fills subtitle;
                                // keep each field paired with its column index when editing.
                                _tmpHabit.title = _stmt3.isNull(_columnIndexOfFirstId) ? null : _stmt3.getString(_columnIndexOfFirstId);
                                _tmpHabit.note = _stmt3.isNull(_columnIndexOfSubtitle) ? null : _stmt3.getString(_columnIndexOfSubtitle);
                                _tmpHabit.startDate = _stmt3.isNull(_columnIndexOfReminderText) ? null : _stmt3.getString(_columnIndexOfReminderText);
                                _tmpHabit.endDate = _stmt3.isNull(_columnIndexOfTitle) ? null : _stmt3.getString(_columnIndexOfTitle);
                                _tmpHabit.subtitle = _stmt3.isNull(_columnIndexOfNote) ? null : _stmt3.getString(_columnIndexOfNote);
                                _tmpHabit.colorIndex = (int) _stmt3.getLong(_columnIndexOfLastId);
                                // Integer flags become booleans by comparing with zero, so 0 gives
                                // false and any other value, such as 1 or 2, gives true. Here the
                                // archivado column feeds hasEndDate.
                                _tmpHabit.hasEndDate = ((int) _stmt3.getLong(_columnIndexOfKind)) != 0;
                                _tmpHabit.reminderText = _stmt3.isNull(_columnIndexOfLength) ? null : _stmt3.getString(_columnIndexOfLength);
                                // The next integer columns are assigned in lookup order:
                                // currentRequiredSubtasks to itemCount and isTodo to parentKind.
                                // isPendiente becomes the boolean isCopy, then alarmReminder goes
                                // to priority, tipoCantidad to repeatCount and tipoFrecuencia to
                                // scheduleType.
                                _tmpHabit.itemCount = (int) _stmt3.getLong(_columnIndexOfHasEndDate);
                                _tmpHabit.parentKind = (int) _stmt3.getLong(_columnIndexOfGroupKey);
                                _tmpHabit.isCopy = ((int) _stmt3.getLong(_columnIndexOfPosition)) != 0;
                                _tmpHabit.priority = (int) _stmt3.getLong(_columnIndexOfIsCopy);
                                _tmpHabit.repeatCount = (int) _stmt3.getLong(_columnIndexOfEndDate);
                                _tmpHabit.scheduleType = (int) _stmt3.getLong(_columnIndexOfStartDate);
                                _tmpHabit.lastTime = _stmt3.isNull(_columnIndexOfSortOrder) ? null : _stmt3.getString(_columnIndexOfSortOrder);
                                // The double in cantidadObjetivoActual is narrowed to float for
                                // progressRatio, so a value such as 0.1 keeps only float
                                // precision.
                                _tmpHabit.progressRatio = (float) _stmt3.getDouble(_columnIndexOfMonthlyMode);
                                _tmpHabit.sortOrder = (int) _stmt3.getLong(_columnIndexOfParentKind);
                                _tmpHabit.monthlyMode = (int) _stmt3.getLong(_columnIndexOfFirstId2);
                                _tmpHabit.groupKey = _stmt3.isNull(_columnIndexOfSubtitle2) ? null : _stmt3.getString(_columnIndexOfSubtitle2);
                                _tmpHabit.position = (int) _stmt3.getLong(_columnIndexOfStartDate2);
                            }
                            // The day object follows the same any-column-non-null rule over the 15
                            // day columns. Its constructor receives three values read first:
                            // id_HXD narrowed to int, cantidadObjetivo narrowed to float, and
                            // fecha or null. The remaining day fields are assigned after
                            // construction.
                            HabitDay _tmpDaily = (!(_stmt3.isNull(_columnIndexOfProgressRatio) && _stmt3.isNull(_columnIndexOfDay) && _stmt3.isNull(_columnIndexOfActualAmount) && _stmt3.isNull(_columnIndexOfState) && _stmt3.isNull(_columnIndexOfStreak) && _stmt3.isNull(_columnIndexOfDayOfWeek) && _stmt3.isNull(_columnIndexOfStarted) && _stmt3.isNull(_columnIndexOfWeekOfYear) && _stmt3.isNull(_columnIndexOfYear) && _stmt3.isNull(_columnIndexOfId2) && _stmt3.isNull(_columnIndexOfIdPadre) && _stmt3.isNull(_columnIndexOfNombre) && _stmt3.isNull(_columnIndexOfDescripcion) && _stmt3.isNull(_columnIndexOfFechaInicio) && _stmt3.isNull(_columnIndexOfFechaFin))) ? new HabitDay((int) _stmt3.getLong(_columnIndexOfProgressRatio), (float) _stmt3.getDouble(_columnIndexOfFechaInicio), _stmt3.isNull(_columnIndexOfDay) ? null : _stmt3.getString(_columnIndexOfDay)) : null;
                            if (_tmpDaily != null) {
                                // iniciado, estado, skipped and doneBoolean become the booleans
                                // started, state, skipped and done by the nonzero rule, so a
                                // stored 3 in estado reads as true.
                                _tmpDaily.started = ((int) _stmt3.getLong(_columnIndexOfActualAmount)) != 0;
                                _tmpDaily.state = ((int) _stmt3.getLong(_columnIndexOfState)) != 0;
                                _tmpDaily.skipped = ((int) _stmt3.getLong(_columnIndexOfStreak)) != 0;
                                _tmpDaily.done = ((int) _stmt3.getLong(_columnIndexOfDayOfWeek)) != 0;
                                _tmpDaily.actualAmount = (float) _stmt3.getDouble(_columnIndexOfStarted);
                                // mes, semanaDelAno, ano and dia fill month, weekOfYear, year and
                                // day as plain ints with no range check, so a stored 13 in mes is
                                // kept as 13.
                                _tmpDaily.month = (int) _stmt3.getLong(_columnIndexOfWeekOfYear);
                                _tmpDaily.weekOfYear = (int) _stmt3.getLong(_columnIndexOfYear);
                                _tmpDaily.year = (int) _stmt3.getLong(_columnIndexOfId2);
                                _tmpDaily.day = (int) _stmt3.getLong(_columnIndexOfIdPadre);
                                _tmpDaily.streak = (int) _stmt3.getLong(_columnIndexOfNombre);
                                _tmpDaily.dayOfWeek = (int) _stmt3.getLong(_columnIndexOfDescripcion);
                                // The nota column is mapped with an isNull check, so a missing
                                // note stays null rather than becoming an empty string.
                                _tmpDaily.note = _stmt3.isNull(_columnIndexOfFechaFin) ? null : _stmt3.getString(_columnIndexOfFechaFin);
                            }
                            // Each row yields exactly one pair, even when one or both sides are
                            // null, so the array length equals the number of joined rows.
                            _result.add(new HabitWithDay(_tmpHabit, _tmpDaily));
                        }
                        // toArray with a zero-length array allocates a HabitWithDay array of the
                        // needed size. The array is complete before finally closes the statement,
                        // so it no longer depends on the statement.
                        return (HabitWithDay[]) _result.toArray(new HabitWithDay[0]);
                    } finally {
                        _stmt3.close();
                    }
                case 3:
                    // For every row with iSTODO = 1, replaces DESCRIPCION with the largest
                    // non-empty note among day rows matched by ID_HXD = ID. MAX on text compares
                    // strings, so notes apple and pear give pear. When no matching day has a
                    // non-null, non-empty note, the subquery yields NULL and the description
                    // becomes NULL. Rows with iSTODO other than 1 keep their description.
                    SqlStatement _stmt4 = ((DatabaseConnection) _connection).prepare("UPDATE Habitos SET DESCRIPCION = (SELECT MAX(NOTA) FROM HABITOXDIA WHERE ID_HXD = ID AND NOTA IS NOT NULL AND NOTA != '') WHERE iSTODO = 1");
                    try {
                        _stmt4.step();
                        return null;
                    } finally {
                        _stmt4.close();
                    }
                case 4:
                    // Removes every row of SubtareaXDia in one step and returns null.
                    SqlStatement _stmt5 = ((DatabaseConnection) _connection).prepare("DELETE FROM SubtareaXDia");
                    try {
                        _stmt5.step();
                        return null;
                    } finally {
                        _stmt5.close();
                    }
                case 5:
                    // Removes every row of habitos. This statement by itself does not touch rows
                    // in other tables that refer to those habits.
                    SqlStatement _stmt6 = ((DatabaseConnection) _connection).prepare("DELETE FROM habitos");
                    try {
                        _stmt6.step();
                        return null;
                    } finally {
                        _stmt6.close();
                    }
                case 6:
                    // Clears AlarmaXHabito; after this, case 15 finds no idAlarma values to
                    // aggregate.
                    SqlStatement _stmt7 = ((DatabaseConnection) _connection).prepare("DELETE FROM AlarmaXHabito");
                    try {
                        _stmt7.step();
                        return null;
                    } finally {
                        _stmt7.close();
                    }
                case 7:
                    // Same join and mapping as case 2, narrowed to habits whose isTodo equals 0,
                    // with == used as the equality test. A row survives only when the join matches
                    // and the flag is exactly 0, so to-do rows are dropped.
                    SqlStatement _stmt8 = ((DatabaseConnection) _connection).prepare("SELECT h.*, hxd.* FROM HABITOXDIA hxd JOIN HABITOS h ON h.id = hxd.id_HXD WHERE isTodo == 0");
                    try {
                        int _columnIndexOfId3 = CloseableUtils.getColumnIndex(_stmt8, "id");
                        int _columnIndexOfZeroId2 = CloseableUtils.getColumnIndex(_stmt8, "idPadre");
                        int _columnIndexOfFirstId3 = CloseableUtils.getColumnIndex(_stmt8, "nombre");
                        int _columnIndexOfSubtitle3 = CloseableUtils.getColumnIndex(_stmt8, "descripcion");
                        int _columnIndexOfReminderText2 = CloseableUtils.getColumnIndex(_stmt8, "fecha_inicio");
                        int _columnIndexOfTitle2 = CloseableUtils.getColumnIndex(_stmt8, "fecha_fin");
                        int _columnIndexOfNote2 = CloseableUtils.getColumnIndex(_stmt8, "unidad");
                        int _columnIndexOfLastId2 = CloseableUtils.getColumnIndex(_stmt8, "categoria");
                        int _columnIndexOfKind2 = CloseableUtils.getColumnIndex(_stmt8, "archivado");
                        // Unlike case 2, this lookup names diasSemana directly, and that column
                        // feeds reminderText below.
                        int _columnIndexOfLength2 = CloseableUtils.getColumnIndex(_stmt8, "diasSemana");
                        int _columnIndexOfHasEndDate2 = CloseableUtils.getColumnIndex(_stmt8, "currentRequiredSubtasks");
                        int _columnIndexOfGroupKey2 = CloseableUtils.getColumnIndex(_stmt8, "isTodo");
                        int _columnIndexOfPosition2 = CloseableUtils.getColumnIndex(_stmt8, "isPendiente");
                        int _columnIndexOfIsCopy2 = CloseableUtils.getColumnIndex(_stmt8, "alarmReminder");
                        int _columnIndexOfEndDate2 = CloseableUtils.getColumnIndex(_stmt8, "tipoCantidad");
                        int _columnIndexOfStartDate2 = CloseableUtils.getColumnIndex(_stmt8, "tipoFrecuencia");
                        int _columnIndexOfSortOrder2 = CloseableUtils.getColumnIndex(_stmt8, "horaActividad");
                        int _columnIndexOfMonthlyMode2 = CloseableUtils.getColumnIndex(_stmt8, "cantidadObjetivoActual");
                        int _columnIndexOfParentKind2 = CloseableUtils.getColumnIndex(_stmt8, "diasPorPeriodo");
                        int _columnIndexOfFirstId4 = CloseableUtils.getColumnIndex(_stmt8, "tipoPeriodo");
                        int _columnIndexOfSubtitle4 = CloseableUtils.getColumnIndex(_stmt8, "templateId");
                        int _columnIndexOfStartDate3 = CloseableUtils.getColumnIndex(_stmt8, "prioridad");
                        int _columnIndexOfProgressRatio2 = CloseableUtils.getColumnIndex(_stmt8, "id_HXD");
                        int _columnIndexOfDay2 = CloseableUtils.getColumnIndex(_stmt8, "fecha");
                        int _columnIndexOfStarted2 = CloseableUtils.getColumnIndex(_stmt8, "iniciado");
                        int _columnIndexOfState2 = CloseableUtils.getColumnIndex(_stmt8, "estado");
                        int _columnIndexOfSkipped = CloseableUtils.getColumnIndex(_stmt8, "skipped");
                        int _columnIndexOfDone = CloseableUtils.getColumnIndex(_stmt8, "doneBoolean");
                        int _columnIndexOfActualAmount2 = CloseableUtils.getColumnIndex(_stmt8, "cantidadActual");
                        int _columnIndexOfWeekOfYear2 = CloseableUtils.getColumnIndex(_stmt8, "mes");
                        int _columnIndexOfYear2 = CloseableUtils.getColumnIndex(_stmt8, "semanaDelAno");
                        int _columnIndexOfId4 = CloseableUtils.getColumnIndex(_stmt8, "ano");
                        int _columnIndexOfIdPadre2 = CloseableUtils.getColumnIndex(_stmt8, "dia");
                        int _columnIndexOfNombre2 = CloseableUtils.getColumnIndex(_stmt8, "numRacha");
                        // The dayOfWeek column name comes from a constant here instead of a
                        // literal. The index found is what fills dayOfWeek further down.
                        int _columnIndexOfDescripcion2 = CloseableUtils.getColumnIndex(_stmt8, JQdbkbZGoAgL.ehCaBkF);
                        int _columnIndexOfFechaInicio2 = CloseableUtils.getColumnIndex(_stmt8, "cantidadObjetivo");
                        int _columnIndexOfFechaFin2 = CloseableUtils.getColumnIndex(_stmt8, "nota");
                        ArrayList _result2 = new ArrayList();
                        while (_stmt8.step()) {
                            // The habit side is created only if some habit column is non-null,
                            // exactly as in case 2, so a pair may carry a null habit.
                            HabitTask _tmpHabit2 = (!(_stmt8.isNull(_columnIndexOfId3) && _stmt8.isNull(_columnIndexOfZeroId2) && _stmt8.isNull(_columnIndexOfFirstId3) && _stmt8.isNull(_columnIndexOfSubtitle3) && _stmt8.isNull(_columnIndexOfReminderText2) && _stmt8.isNull(_columnIndexOfTitle2) && _stmt8.isNull(_columnIndexOfNote2) && _stmt8.isNull(_columnIndexOfLastId2) && _stmt8.isNull(_columnIndexOfKind2) && _stmt8.isNull(_columnIndexOfLength2) && _stmt8.isNull(_columnIndexOfHasEndDate2) && _stmt8.isNull(_columnIndexOfGroupKey2) && _stmt8.isNull(_columnIndexOfPosition2) && _stmt8.isNull(_columnIndexOfIsCopy2) && _stmt8.isNull(_columnIndexOfEndDate2) && _stmt8.isNull(_columnIndexOfStartDate2) && _stmt8.isNull(_columnIndexOfSortOrder2) && _stmt8.isNull(_columnIndexOfMonthlyMode2) && _stmt8.isNull(_columnIndexOfParentKind2) && _stmt8.isNull(_columnIndexOfFirstId4) && _stmt8.isNull(_columnIndexOfSubtitle4) && _stmt8.isNull(_columnIndexOfStartDate3))) ? new HabitTask() : null;
                            if (_tmpHabit2 != null) {
                                _tmpHabit2.habitId = (int) _stmt8.getLong(_columnIndexOfId3);
                                _tmpHabit2.previousHabitId = (int) _stmt8.getLong(_columnIndexOfZeroId2);
                                _tmpHabit2.title = _stmt8.isNull(_columnIndexOfFirstId3) ? null : _stmt8.getString(_columnIndexOfFirstId3);
                                _tmpHabit2.note = _stmt8.isNull(_columnIndexOfSubtitle3) ? null : _stmt8.getString(_columnIndexOfSubtitle3);
                                _tmpHabit2.startDate = _stmt8.isNull(_columnIndexOfReminderText2) ? null : _stmt8.getString(_columnIndexOfReminderText2);
                                _tmpHabit2.endDate = _stmt8.isNull(_columnIndexOfTitle2) ? null : _stmt8.getString(_columnIndexOfTitle2);
                                _tmpHabit2.subtitle = _stmt8.isNull(_columnIndexOfNote2) ? null : _stmt8.getString(_columnIndexOfNote2);
                                _tmpHabit2.colorIndex = (int) _stmt8.getLong(_columnIndexOfLastId2);
                                _tmpHabit2.hasEndDate = ((int) _stmt8.getLong(_columnIndexOfKind2)) != 0;
                                _tmpHabit2.reminderText = _stmt8.isNull(_columnIndexOfLength2) ? null : _stmt8.getString(_columnIndexOfLength2);
                                _tmpHabit2.itemCount = (int) _stmt8.getLong(_columnIndexOfHasEndDate2);
                                _tmpHabit2.parentKind = (int) _stmt8.getLong(_columnIndexOfGroupKey2);
                                _tmpHabit2.isCopy = ((int) _stmt8.getLong(_columnIndexOfPosition2)) != 0;
                                _tmpHabit2.priority = (int) _stmt8.getLong(_columnIndexOfIsCopy2);
                                _tmpHabit2.repeatCount = (int) _stmt8.getLong(_columnIndexOfEndDate2);
                                _tmpHabit2.scheduleType = (int) _stmt8.getLong(_columnIndexOfStartDate2);
                                _tmpHabit2.lastTime = _stmt8.isNull(_columnIndexOfSortOrder2) ? null : _stmt8.getString(_columnIndexOfSortOrder2);
                                _tmpHabit2.progressRatio = (float) _stmt8.getDouble(_columnIndexOfMonthlyMode2);
                                _tmpHabit2.sortOrder = (int) _stmt8.getLong(_columnIndexOfParentKind2);
                                _tmpHabit2.monthlyMode = (int) _stmt8.getLong(_columnIndexOfFirstId4);
                                _tmpHabit2.groupKey = _stmt8.isNull(_columnIndexOfSubtitle4) ? null : _stmt8.getString(_columnIndexOfSubtitle4);
                                _tmpHabit2.position = (int) _stmt8.getLong(_columnIndexOfStartDate3);
                            }
                            // The day side is built under the same any-non-null rule. The
                            // constructor takes id_HXD, cantidadObjetivo and fecha in that order,
                            // and the remaining fields are set afterwards.
                            HabitDay _tmpDaily2 = (!(_stmt8.isNull(_columnIndexOfProgressRatio2) && _stmt8.isNull(_columnIndexOfDay2) && _stmt8.isNull(_columnIndexOfStarted2) && _stmt8.isNull(_columnIndexOfState2) && _stmt8.isNull(_columnIndexOfSkipped) && _stmt8.isNull(_columnIndexOfDone) && _stmt8.isNull(_columnIndexOfActualAmount2) && _stmt8.isNull(_columnIndexOfWeekOfYear2) && _stmt8.isNull(_columnIndexOfYear2) && _stmt8.isNull(_columnIndexOfId4) && _stmt8.isNull(_columnIndexOfIdPadre2) && _stmt8.isNull(_columnIndexOfNombre2) && _stmt8.isNull(_columnIndexOfDescripcion2) && _stmt8.isNull(_columnIndexOfFechaInicio2) && _stmt8.isNull(_columnIndexOfFechaFin2))) ? new HabitDay((int) _stmt8.getLong(_columnIndexOfProgressRatio2), (float) _stmt8.getDouble(_columnIndexOfFechaInicio2), _stmt8.isNull(_columnIndexOfDay2) ? null : _stmt8.getString(_columnIndexOfDay2)) : null;
                            if (_tmpDaily2 != null) {
                                _tmpDaily2.started = ((int) _stmt8.getLong(_columnIndexOfStarted2)) != 0;
                                _tmpDaily2.state = ((int) _stmt8.getLong(_columnIndexOfState2)) != 0;
                                _tmpDaily2.skipped = ((int) _stmt8.getLong(_columnIndexOfSkipped)) != 0;
                                _tmpDaily2.done = ((int) _stmt8.getLong(_columnIndexOfDone)) != 0;
                                _tmpDaily2.actualAmount = (float) _stmt8.getDouble(_columnIndexOfActualAmount2);
                                _tmpDaily2.month = (int) _stmt8.getLong(_columnIndexOfWeekOfYear2);
                                _tmpDaily2.weekOfYear = (int) _stmt8.getLong(_columnIndexOfYear2);
                                _tmpDaily2.year = (int) _stmt8.getLong(_columnIndexOfId4);
                                _tmpDaily2.day = (int) _stmt8.getLong(_columnIndexOfIdPadre2);
                                _tmpDaily2.streak = (int) _stmt8.getLong(_columnIndexOfNombre2);
                                _tmpDaily2.dayOfWeek = (int) _stmt8.getLong(_columnIndexOfDescripcion2);
                                _tmpDaily2.note = _stmt8.isNull(_columnIndexOfFechaFin2) ? null : _stmt8.getString(_columnIndexOfFechaFin2);
                            }
                            // One pair per selected row, whichever of its sides are null.
                            _result2.add(new HabitWithDay(_tmpHabit2, _tmpDaily2));
                        }
                        // An empty selection returns a zero-length array; the array is fully built
                        // before the statement is closed.
                        return (HabitWithDay[]) _result2.toArray(new HabitWithDay[0]);
                    } finally {
                        _stmt8.close();
                    }
                case 8:
                    // Clears SubtareaXHabito in one step and returns null.
                    SqlStatement _stmt9 = ((DatabaseConnection) _connection).prepare("DELETE FROM SubtareaXHabito");
                    try {
                        _stmt9.step();
                        return null;
                    } finally {
                        _stmt9.close();
                    }
                case 9:
                    // Counts categories whose cod_nombre does not match 00cn followed by at least
                    // one more character. In LIKE the underscore matches any single character, so
                    // besides 00cn_task a name such as 00cnX is also excluded, while Gym is
                    // counted. A NULL cod_nombre makes NOT LIKE yield NULL, so such rows are not
                    // counted either.
                    SqlStatement _stmt10 = ((DatabaseConnection) _connection).prepare("SELECT COUNT(*) FROM Categorias WHERE cod_nombre NOT LIKE '00cn_%'");
                    try {
                        // COUNT(*) without GROUP BY yields one row, so the fallback of 0 applies
                        // only if step returns false. The long is narrowed to int and boxed.
                        return Integer.valueOf(_stmt10.step() ? (int) _stmt10.getLong(0) : 0);
                    } finally {
                        _stmt10.close();
                    }
                case 10:
                    // Looks up the category whose name is exactly 00cn_other; if several rows
                    // match, LIMIT 1 keeps only the first.
                    SqlStatement _stmt11 = ((DatabaseConnection) _connection).prepare("SELECT * FROM categorias WHERE cod_nombre == '00cn_other' LIMIT 1");
                    try {
                        int _columnIndexOfId5 = CloseableUtils.getColumnIndex(_stmt11, "id");
                        int _columnIndexOfCodNombre = CloseableUtils.getColumnIndex(_stmt11, "cod_nombre");
                        int _columnIndexOfCodColor = CloseableUtils.getColumnIndex(_stmt11, "cod_color");
                        int _columnIndexOfCodIcono = CloseableUtils.getColumnIndex(_stmt11, "cod_icono");
                        // Only one step is taken. With a row, the category is built; without one,
                        // obj keeps its null default, so callers must handle a missing category.
                        if (_stmt11.step()) {
                            int _tmpId = (int) _stmt11.getLong(_columnIndexOfId5);
                            String _tmpCod_nombre = _stmt11.isNull(_columnIndexOfCodNombre) ? null : _stmt11.getString(_columnIndexOfCodNombre);
                            // CategoryStyle takes id, color, icon and name in that order, which
                            // differs from the order of the lookups. Color and icon are both int,
                            // so swapping them would still compile but store the wrong values.
                            obj = new CategoryStyle(_tmpId, (int) _stmt11.getLong(_columnIndexOfCodColor), (int) _stmt11.getLong(_columnIndexOfCodIcono), _tmpCod_nombre);
                        }
                        return obj;
                    } finally {
                        _stmt11.close();
                    }
                case 11:
                    // Returns all categories except the one named exactly 00cn_task, ordered by
                    // cod_color ascending. Rows with a NULL cod_nombre are left out too, because a
                    // comparison with NULL is not true. Categories sharing a cod_color have no
                    // defined relative order.
                    SqlStatement _stmt12 = ((DatabaseConnection) _connection).prepare("SELECT * FROM Categorias WHERE cod_nombre != '00cn_task' ORDER BY cod_color");
                    try {
                        int _columnIndexOfId6 = CloseableUtils.getColumnIndex(_stmt12, "id");
                        int _columnIndexOfCodNombre2 = CloseableUtils.getColumnIndex(_stmt12, "cod_nombre");
                        int _columnIndexOfCodColor2 = CloseableUtils.getColumnIndex(_stmt12, "cod_color");
                        int _columnIndexOfCodIcono2 = CloseableUtils.getColumnIndex(_stmt12, "cod_icono");
                        ArrayList _result3 = new ArrayList();
                        while (_stmt12.step()) {
                            int _tmpId2 = (int) _stmt12.getLong(_columnIndexOfId6);
                            String _tmpCod_nombre2 = _stmt12.isNull(_columnIndexOfCodNombre2) ? null : _stmt12.getString(_columnIndexOfCodNombre2);
                            _result3.add(new CategoryStyle(_tmpId2, (int) _stmt12.getLong(_columnIndexOfCodColor2), (int) _stmt12.getLong(_columnIndexOfCodIcono2), _tmpCod_nombre2));
                        }
                        // Returns the ArrayList itself rather than an array, unlike cases 2, 7, 18
                        // and 19.
                        return _result3;
                    } finally {
                        _stmt12.close();
                    }
                case 12:
                    // Selects archived (archivado = 1) non-to-do habits whose idPadre is zero or
                    // more. A negative idPadre excludes the row. With no ORDER BY, the row order
                    // is whatever the database produces.
                    SqlStatement _stmt13 = ((DatabaseConnection) _connection).prepare("SELECT * FROM HABITOS WHERE archivado = 1 AND isTodo = 0 AND idPadre >= 0");
                    try {
                        int _columnIndexOfId7 = CloseableUtils.getColumnIndex(_stmt13, "id");
                        int _columnIndexOfZeroId3 = CloseableUtils.getColumnIndex(_stmt13, "idPadre");
                        int _columnIndexOfFirstId5 = CloseableUtils.getColumnIndex(_stmt13, "nombre");
                        int _columnIndexOfSubtitle5 = CloseableUtils.getColumnIndex(_stmt13, "descripcion");
                        int _columnIndexOfReminderText3 = CloseableUtils.getColumnIndex(_stmt13, "fecha_inicio");
                        int _columnIndexOfTitle3 = CloseableUtils.getColumnIndex(_stmt13, "fecha_fin");
                        int _columnIndexOfNote3 = CloseableUtils.getColumnIndex(_stmt13, "unidad");
                        int _columnIndexOfLastId3 = CloseableUtils.getColumnIndex(_stmt13, "categoria");
                        int _columnIndexOfKind3 = CloseableUtils.getColumnIndex(_stmt13, "archivado");
                        int _columnIndexOfLength3 = CloseableUtils.getColumnIndex(_stmt13, str);
                        int _columnIndexOfHasEndDate3 = CloseableUtils.getColumnIndex(_stmt13, "currentRequiredSubtasks");
                        int _columnIndexOfGroupKey3 = CloseableUtils.getColumnIndex(_stmt13, "isTodo");
                        int _columnIndexOfPosition3 = CloseableUtils.getColumnIndex(_stmt13, "isPendiente");
                        int _columnIndexOfIsCopy3 = CloseableUtils.getColumnIndex(_stmt13, "alarmReminder");
                        int _columnIndexOfEndDate3 = CloseableUtils.getColumnIndex(_stmt13, "tipoCantidad");
                        int _columnIndexOfStartDate4 = CloseableUtils.getColumnIndex(_stmt13, "tipoFrecuencia");
                        int _columnIndexOfSortOrder3 = CloseableUtils.getColumnIndex(_stmt13, "horaActividad");
                        int _columnIndexOfMonthlyMode3 = CloseableUtils.getColumnIndex(_stmt13, "cantidadObjetivoActual");
                        int _columnIndexOfParentKind3 = CloseableUtils.getColumnIndex(_stmt13, "diasPorPeriodo");
                        int _columnIndexOfFirstId7 = CloseableUtils.getColumnIndex(_stmt13, "tipoPeriodo");
                        int _columnIndexOfSubtitle6 = CloseableUtils.getColumnIndex(_stmt13, "templateId");
                        int _columnIndexOfStartDate5 = CloseableUtils.getColumnIndex(_stmt13, "prioridad");
                        ArrayList _result4 = new ArrayList();
                        while (_stmt13.step()) {
                            // Every row becomes a HabitTask without an all-null test, because each
                            // row comes straight from HABITOS and not from a join.
                            HabitTask _item = new HabitTask();
                            _item.habitId = (int) _stmt13.getLong(_columnIndexOfId7);
                            _item.previousHabitId = (int) _stmt13.getLong(_columnIndexOfZeroId3);
                            _item.title = _stmt13.isNull(_columnIndexOfFirstId5) ? null : _stmt13.getString(_columnIndexOfFirstId5);
                            _item.note = _stmt13.isNull(_columnIndexOfSubtitle5) ? null : _stmt13.getString(_columnIndexOfSubtitle5);
                            _item.startDate = _stmt13.isNull(_columnIndexOfReminderText3) ? null : _stmt13.getString(_columnIndexOfReminderText3);
                            _item.endDate = _stmt13.isNull(_columnIndexOfTitle3) ? null : _stmt13.getString(_columnIndexOfTitle3);
                            _item.subtitle = _stmt13.isNull(_columnIndexOfNote3) ? null : _stmt13.getString(_columnIndexOfNote3);
                            _item.colorIndex = (int) _stmt13.getLong(_columnIndexOfLastId3);
                            _item.hasEndDate = ((int) _stmt13.getLong(_columnIndexOfKind3)) != 0;
                            // reminderText is read through the column named by str, as in case 2,
                            // rather than a literal name.
                            _item.reminderText = _stmt13.isNull(_columnIndexOfLength3) ? null : _stmt13.getString(_columnIndexOfLength3);
                            _item.itemCount = (int) _stmt13.getLong(_columnIndexOfHasEndDate3);
                            _item.parentKind = (int) _stmt13.getLong(_columnIndexOfGroupKey3);
                            _item.isCopy = ((int) _stmt13.getLong(_columnIndexOfPosition3)) != 0;
                            _item.priority = (int) _stmt13.getLong(_columnIndexOfIsCopy3);
                            _item.repeatCount = (int) _stmt13.getLong(_columnIndexOfEndDate3);
                            _item.scheduleType = (int) _stmt13.getLong(_columnIndexOfStartDate4);
                            _item.lastTime = _stmt13.isNull(_columnIndexOfSortOrder3) ? null : _stmt13.getString(_columnIndexOfSortOrder3);
                            _item.progressRatio = (float) _stmt13.getDouble(_columnIndexOfMonthlyMode3);
                            _item.sortOrder = (int) _stmt13.getLong(_columnIndexOfParentKind3);
                            _item.monthlyMode = (int) _stmt13.getLong(_columnIndexOfFirstId7);
                            _item.groupKey = _stmt13.isNull(_columnIndexOfSubtitle6) ? null : _stmt13.getString(_columnIndexOfSubtitle6);
                            _item.position = (int) _stmt13.getLong(_columnIndexOfStartDate5);
                            _result4.add(_item);
                        }
                        // An empty selection gives an empty list, never null.
                        return _result4;
                    } finally {
                        _stmt13.close();
                    }
                case 13:
                    // Selects active (archivado = 0) non-to-do habits sorted by nombre ascending,
                    // mapped with the same field pairing as case 12.
                    SqlStatement _stmt14 = ((DatabaseConnection) _connection).prepare("SELECT * FROM HABITOS WHERE archivado = 0 AND isTodo = 0 ORDER BY nombre");
                    try {
                        int _columnIndexOfId8 = CloseableUtils.getColumnIndex(_stmt14, "id");
                        int _columnIndexOfZeroId4 = CloseableUtils.getColumnIndex(_stmt14, "idPadre");
                        int _columnIndexOfFirstId6 = CloseableUtils.getColumnIndex(_stmt14, "nombre");
                        int _columnIndexOfSubtitle7 = CloseableUtils.getColumnIndex(_stmt14, "descripcion");
                        int _columnIndexOfReminderText4 = CloseableUtils.getColumnIndex(_stmt14, "fecha_inicio");
                        int _columnIndexOfTitle4 = CloseableUtils.getColumnIndex(_stmt14, "fecha_fin");
                        int _columnIndexOfNote4 = CloseableUtils.getColumnIndex(_stmt14, "unidad");
                        int _columnIndexOfLastId4 = CloseableUtils.getColumnIndex(_stmt14, "categoria");
                        int _columnIndexOfKind4 = CloseableUtils.getColumnIndex(_stmt14, "archivado");
                        // This branch names diasSemana literally for reminderText, as case 7 does.
                        int _columnIndexOfLength4 = CloseableUtils.getColumnIndex(_stmt14, "diasSemana");
                        int _columnIndexOfHasEndDate4 = CloseableUtils.getColumnIndex(_stmt14, "currentRequiredSubtasks");
                        int _columnIndexOfGroupKey4 = CloseableUtils.getColumnIndex(_stmt14, "isTodo");
                        int _columnIndexOfPosition4 = CloseableUtils.getColumnIndex(_stmt14, "isPendiente");
                        int _columnIndexOfIsCopy4 = CloseableUtils.getColumnIndex(_stmt14, "alarmReminder");
                        int _columnIndexOfEndDate4 = CloseableUtils.getColumnIndex(_stmt14, "tipoCantidad");
                        int _columnIndexOfStartDate6 = CloseableUtils.getColumnIndex(_stmt14, "tipoFrecuencia");
                        int _columnIndexOfSortOrder4 = CloseableUtils.getColumnIndex(_stmt14, "horaActividad");
                        int _columnIndexOfMonthlyMode4 = CloseableUtils.getColumnIndex(_stmt14, "cantidadObjetivoActual");
                        int _columnIndexOfParentKind4 = CloseableUtils.getColumnIndex(_stmt14, "diasPorPeriodo");
                        int _columnIndexOfFirstId8 = CloseableUtils.getColumnIndex(_stmt14, "tipoPeriodo");
                        int _columnIndexOfSubtitle8 = CloseableUtils.getColumnIndex(_stmt14, "templateId");
                        int _columnIndexOfStartDate7 = CloseableUtils.getColumnIndex(_stmt14, "prioridad");
                        ArrayList _result5 = new ArrayList();
                        while (_stmt14.step()) {
                            HabitTask _item2 = new HabitTask();
                            _item2.habitId = (int) _stmt14.getLong(_columnIndexOfId8);
                            _item2.previousHabitId = (int) _stmt14.getLong(_columnIndexOfZeroId4);
                            _item2.title = _stmt14.isNull(_columnIndexOfFirstId6) ? null : _stmt14.getString(_columnIndexOfFirstId6);
                            _item2.note = _stmt14.isNull(_columnIndexOfSubtitle7) ? null : _stmt14.getString(_columnIndexOfSubtitle7);
                            _item2.startDate = _stmt14.isNull(_columnIndexOfReminderText4) ? null : _stmt14.getString(_columnIndexOfReminderText4);
                            _item2.endDate = _stmt14.isNull(_columnIndexOfTitle4) ? null : _stmt14.getString(_columnIndexOfTitle4);
                            _item2.subtitle = _stmt14.isNull(_columnIndexOfNote4) ? null : _stmt14.getString(_columnIndexOfNote4);
                            _item2.colorIndex = (int) _stmt14.getLong(_columnIndexOfLastId4);
                            _item2.hasEndDate = ((int) _stmt14.getLong(_columnIndexOfKind4)) != 0;
                            _item2.reminderText = _stmt14.isNull(_columnIndexOfLength4) ? null : _stmt14.getString(_columnIndexOfLength4);
                            _item2.itemCount = (int) _stmt14.getLong(_columnIndexOfHasEndDate4);
                            _item2.parentKind = (int) _stmt14.getLong(_columnIndexOfGroupKey4);
                            _item2.isCopy = ((int) _stmt14.getLong(_columnIndexOfPosition4)) != 0;
                            _item2.priority = (int) _stmt14.getLong(_columnIndexOfIsCopy4);
                            _item2.repeatCount = (int) _stmt14.getLong(_columnIndexOfEndDate4);
                            _item2.scheduleType = (int) _stmt14.getLong(_columnIndexOfStartDate6);
                            _item2.lastTime = _stmt14.isNull(_columnIndexOfSortOrder4) ? null : _stmt14.getString(_columnIndexOfSortOrder4);
                            _item2.progressRatio = (float) _stmt14.getDouble(_columnIndexOfMonthlyMode4);
                            _item2.sortOrder = (int) _stmt14.getLong(_columnIndexOfParentKind4);
                            _item2.monthlyMode = (int) _stmt14.getLong(_columnIndexOfFirstId8);
                            _item2.groupKey = _stmt14.isNull(_columnIndexOfSubtitle8) ? null : _stmt14.getString(_columnIndexOfSubtitle8);
                            _item2.position = (int) _stmt14.getLong(_columnIndexOfStartDate7);
                            _result5.add(_item2);
                        }
                        // Returned as a list in nombre order, one HabitTask per selected row.
                        return _result5;
                    } finally {
                        _stmt14.close();
                    }
                case 14:
                    // Selects every category ordered by cod_color; unlike case 11, nothing is
                    // filtered out.
                    SqlStatement _stmt15 = ((DatabaseConnection) _connection).prepare("SELECT * FROM Categorias ORDER BY cod_color");
                    try {
                        int _columnIndexOfId9 = CloseableUtils.getColumnIndex(_stmt15, "id");
                        int _columnIndexOfCodNombre3 = CloseableUtils.getColumnIndex(_stmt15, "cod_nombre");
                        int _columnIndexOfCodColor3 = CloseableUtils.getColumnIndex(_stmt15, "cod_color");
                        int _columnIndexOfCodIcono3 = CloseableUtils.getColumnIndex(_stmt15, "cod_icono");
                        ArrayList _result6 = new ArrayList();
                        while (_stmt15.step()) {
                            int _tmpId3 = (int) _stmt15.getLong(_columnIndexOfId9);
                            String _tmpCod_nombre3 = _stmt15.isNull(_columnIndexOfCodNombre3) ? null : _stmt15.getString(_columnIndexOfCodNombre3);
                            _result6.add(new CategoryStyle(_tmpId3, (int) _stmt15.getLong(_columnIndexOfCodColor3), (int) _stmt15.getLong(_columnIndexOfCodIcono3), _tmpCod_nombre3));
                        }
                        return _result6;
                    } finally {
                        _stmt15.close();
                    }
                case 15:
                    // Reads the highest idAlarma in AlarmaXHabito; for example, ids 3 and 7 give
                    // 7. An aggregate without GROUP BY returns one row even for an empty table,
                    // where MAX is NULL. What getLong yields for that NULL is decided by the
                    // statement, not by this branch.
                    SqlStatement _stmt16 = ((DatabaseConnection) _connection).prepare("SELECT MAX(idAlarma) FROM AlarmaXHabito");
                    try {
                        if (_stmt16.step()) {
                            // The value is narrowed to int. The preset 0 is kept only when step
                            // reports no row.
                            i = (int) _stmt16.getLong(0);
                        }
                        return Integer.valueOf(i);
                    } finally {
                        _stmt16.close();
                    }
                case 16:
                    // Selects categories that fail the 00cn_% pattern, the same filter case 9
                    // counts, so that count matches the length of this list. Sorting ignores
                    // letter case, so apple and Banana come out as apple, then Banana.
                    SqlStatement _stmt17 = ((DatabaseConnection) _connection).prepare("SELECT * FROM Categorias WHERE cod_nombre NOT LIKE '00cn_%' ORDER BY cod_nombre COLLATE NOCASE ASC");
                    try {
                        int _columnIndexOfId10 = CloseableUtils.getColumnIndex(_stmt17, "id");
                        // The cod_nombre lookup takes its name from a constant; the index found
                        // feeds the name argument of CategoryStyle below.
                        int _columnIndexOfCodNombre4 = CloseableUtils.getColumnIndex(_stmt17, NASssjInFXBfYr.NLWgmyoYqtYtxUV);
                        int _columnIndexOfCodColor4 = CloseableUtils.getColumnIndex(_stmt17, "cod_color");
                        int _columnIndexOfCodIcono4 = CloseableUtils.getColumnIndex(_stmt17, "cod_icono");
                        ArrayList _result7 = new ArrayList();
                        while (_stmt17.step()) {
                            int _tmpId4 = (int) _stmt17.getLong(_columnIndexOfId10);
                            String _tmpCod_nombre4 = _stmt17.isNull(_columnIndexOfCodNombre4) ? null : _stmt17.getString(_columnIndexOfCodNombre4);
                            _result7.add(new CategoryStyle(_tmpId4, (int) _stmt17.getLong(_columnIndexOfCodColor4), (int) _stmt17.getLong(_columnIndexOfCodIcono4), _tmpCod_nombre4));
                        }
                        return _result7;
                    } finally {
                        _stmt17.close();
                    }
                case 17:
                    // Selects only categories matching 00cn_%, ordered by id. For non-null names
                    // this is the complement of case 16's filter.
                    SqlStatement _stmt18 = ((DatabaseConnection) _connection).prepare("SELECT * FROM Categorias WHERE cod_nombre LIKE '00cn_%' ORDER BY id");
                    try {
                        // The id column name comes from a constant; its index supplies the first
                        // CategoryStyle argument.
                        int _columnIndexOfId11 = CloseableUtils.getColumnIndex(_stmt18, NewTaskTextEntries.textEntry03);
                        int _columnIndexOfCodNombre5 = CloseableUtils.getColumnIndex(_stmt18, "cod_nombre");
                        int _columnIndexOfCodColor5 = CloseableUtils.getColumnIndex(_stmt18, "cod_color");
                        int _columnIndexOfCodIcono5 = CloseableUtils.getColumnIndex(_stmt18, "cod_icono");
                        ArrayList _result8 = new ArrayList();
                        while (_stmt18.step()) {
                            int _tmpId5 = (int) _stmt18.getLong(_columnIndexOfId11);
                            String _tmpCod_nombre5 = _stmt18.isNull(_columnIndexOfCodNombre5) ? null : _stmt18.getString(_columnIndexOfCodNombre5);
                            _result8.add(new CategoryStyle(_tmpId5, (int) _stmt18.getLong(_columnIndexOfCodColor5), (int) _stmt18.getLong(_columnIndexOfCodIcono5), _tmpCod_nombre5));
                        }
                        return _result8;
                    } finally {
                        _stmt18.close();
                    }
                case 18:
                    // Reads every goal row into a GoalEntity array. id, idHabitoPadre and
                    // cantidadObjetivo may be NULL and are kept as boxed Integer or Double. tipo,
                    // criterio and the start year, month and day are read directly as int.
                    SqlStatement _stmt19 = ((DatabaseConnection) _connection).prepare("SELECT * FROM Objetivos");
                    try {
                        int _columnIndexOfId12 = CloseableUtils.getColumnIndex(_stmt19, "id");
                        int _columnIndexOfIdHabitoPadre = CloseableUtils.getColumnIndex(_stmt19, "idHabitoPadre");
                        int _columnIndexOfCantidadObjetivo = CloseableUtils.getColumnIndex(_stmt19, "cantidadObjetivo");
                        int _columnIndexOfTipo = CloseableUtils.getColumnIndex(_stmt19, "tipo");
                        int _columnIndexOfCriterio = CloseableUtils.getColumnIndex(_stmt19, "criterio");
                        int _columnIndexOfAnioInicio = CloseableUtils.getColumnIndex(_stmt19, "anioInicio");
                        int _columnIndexOfMesInicio = CloseableUtils.getColumnIndex(_stmt19, "mesInicio");
                        int _columnIndexOfDiaInicio = CloseableUtils.getColumnIndex(_stmt19, "diaInicio");
                        ArrayList _result9 = new ArrayList();
                        while (_stmt19.step()) {
                            // For example, a row with id NULL and idHabitoPadre 5 yields a
                            // GoalEntity whose id is null and whose parent is 5. The target amount
                            // keeps full double precision here, unlike the float fields of the
                            // habit cases.
                            Integer _tmpId6 = !_stmt19.isNull(_columnIndexOfId12) ? Integer.valueOf((int) _stmt19.getLong(_columnIndexOfId12)) : null;
                            Integer _tmpIdHabitoPadre = !_stmt19.isNull(_columnIndexOfIdHabitoPadre) ? Integer.valueOf((int) _stmt19.getLong(_columnIndexOfIdHabitoPadre)) : null;
                            Double _tmpCantidadObjetivo = !_stmt19.isNull(_columnIndexOfCantidadObjetivo) ? Double.valueOf(_stmt19.getDouble(_columnIndexOfCantidadObjetivo)) : null;
                            // Constructor order is id, parent habit, target amount, tipo,
                            // criterio, anioInicio, mesInicio, diaInicio.
                            _result9.add(new GoalEntity(_tmpId6, _tmpIdHabitoPadre, _tmpCantidadObjetivo, (int) _stmt19.getLong(_columnIndexOfTipo), (int) _stmt19.getLong(_columnIndexOfCriterio), (int) _stmt19.getLong(_columnIndexOfAnioInicio), (int) _stmt19.getLong(_columnIndexOfMesInicio), (int) _stmt19.getLong(_columnIndexOfDiaInicio)));
                        }
                        return (GoalEntity[]) _result9.toArray(new GoalEntity[0]);
                    } finally {
                        _stmt19.close();
                    }
                case 19:
                    // Selects every habit row, archived or not and to-do or not. Rows are mapped
                    // the same way as in cases 12 and 13 but returned as a HabitTask array.
                    SqlStatement _stmt20 = ((DatabaseConnection) _connection).prepare("SELECT * FROM habitos");
                    try {
                        int _columnIndexOfId13 = CloseableUtils.getColumnIndex(_stmt20, "id");
                        // Several lookups in this block take their column names from constants
                        // rather than literals. Each index is still used only for the field
                        // assigned from it below.
                        int _columnIndexOfZeroId5 = CloseableUtils.getColumnIndex(_stmt20, zHUQdolOrU.QZyCD);
                        int _columnIndexOfFirstId7 = CloseableUtils.getColumnIndex(_stmt20, "nombre");
                        int _columnIndexOfSubtitle9 = CloseableUtils.getColumnIndex(_stmt20, "descripcion");
                        int _columnIndexOfReminderText5 = CloseableUtils.getColumnIndex(_stmt20, "fecha_inicio");
                        int _columnIndexOfTitle5 = CloseableUtils.getColumnIndex(_stmt20, "fecha_fin");
                        int _columnIndexOfNote5 = CloseableUtils.getColumnIndex(_stmt20, "unidad");
                        int _columnIndexOfLastId5 = CloseableUtils.getColumnIndex(_stmt20, "categoria");
                        int _columnIndexOfKind5 = CloseableUtils.getColumnIndex(_stmt20, "archivado");
                        int _columnIndexOfLength5 = CloseableUtils.getColumnIndex(_stmt20, "diasSemana");
                        int _columnIndexOfHasEndDate5 = CloseableUtils.getColumnIndex(_stmt20, "currentRequiredSubtasks");
                        int _columnIndexOfGroupKey5 = CloseableUtils.getColumnIndex(_stmt20, "isTodo");
                        int _columnIndexOfPosition5 = CloseableUtils.getColumnIndex(_stmt20, "isPendiente");
                        int _columnIndexOfIsCopy5 = CloseableUtils.getColumnIndex(_stmt20, "alarmReminder");
                        int _columnIndexOfEndDate5 = CloseableUtils.getColumnIndex(_stmt20, "tipoCantidad");
                        int _columnIndexOfStartDate8 = CloseableUtils.getColumnIndex(_stmt20, "tipoFrecuencia");
                        int _columnIndexOfSortOrder5 = CloseableUtils.getColumnIndex(_stmt20, "horaActividad");
                        int _columnIndexOfMonthlyMode5 = CloseableUtils.getColumnIndex(_stmt20, "cantidadObjetivoActual");
                        int _columnIndexOfParentKind5 = CloseableUtils.getColumnIndex(_stmt20, UtprPcGkdIWx.pqmuXkv);
                        int _columnIndexOfFirstId9 = CloseableUtils.getColumnIndex(_stmt20, "tipoPeriodo");
                        int _columnIndexOfSubtitle10 = CloseableUtils.getColumnIndex(_stmt20, "templateId");
                        int _columnIndexOfStartDate9 = CloseableUtils.getColumnIndex(_stmt20, VmNmtOsfEpb.oXdWlaaKSdrO);
                        ArrayList _result10 = new ArrayList();
                        while (_stmt20.step()) {
                            HabitTask _item3 = new HabitTask();
                            _item3.habitId = (int) _stmt20.getLong(_columnIndexOfId13);
                            _item3.previousHabitId = (int) _stmt20.getLong(_columnIndexOfZeroId5);
                            _item3.title = _stmt20.isNull(_columnIndexOfFirstId7) ? null : _stmt20.getString(_columnIndexOfFirstId7);
                            _item3.note = _stmt20.isNull(_columnIndexOfSubtitle9) ? null : _stmt20.getString(_columnIndexOfSubtitle9);
                            _item3.startDate = _stmt20.isNull(_columnIndexOfReminderText5) ? null : _stmt20.getString(_columnIndexOfReminderText5);
                            _item3.endDate = _stmt20.isNull(_columnIndexOfTitle5) ? null : _stmt20.getString(_columnIndexOfTitle5);
                            _item3.subtitle = _stmt20.isNull(_columnIndexOfNote5) ? null : _stmt20.getString(_columnIndexOfNote5);
                            _item3.colorIndex = (int) _stmt20.getLong(_columnIndexOfLastId5);
                            _item3.hasEndDate = ((int) _stmt20.getLong(_columnIndexOfKind5)) != 0;
                            _item3.reminderText = _stmt20.isNull(_columnIndexOfLength5) ? null : _stmt20.getString(_columnIndexOfLength5);
                            _item3.itemCount = (int) _stmt20.getLong(_columnIndexOfHasEndDate5);
                            _item3.parentKind = (int) _stmt20.getLong(_columnIndexOfGroupKey5);
                            _item3.isCopy = ((int) _stmt20.getLong(_columnIndexOfPosition5)) != 0;
                            _item3.priority = (int) _stmt20.getLong(_columnIndexOfIsCopy5);
                            _item3.repeatCount = (int) _stmt20.getLong(_columnIndexOfEndDate5);
                            _item3.scheduleType = (int) _stmt20.getLong(_columnIndexOfStartDate8);
                            _item3.lastTime = _stmt20.isNull(_columnIndexOfSortOrder5) ? null : _stmt20.getString(_columnIndexOfSortOrder5);
                            _item3.progressRatio = (float) _stmt20.getDouble(_columnIndexOfMonthlyMode5);
                            _item3.sortOrder = (int) _stmt20.getLong(_columnIndexOfParentKind5);
                            _item3.monthlyMode = (int) _stmt20.getLong(_columnIndexOfFirstId9);
                            _item3.groupKey = _stmt20.isNull(_columnIndexOfSubtitle10) ? null : _stmt20.getString(_columnIndexOfSubtitle10);
                            _item3.position = (int) _stmt20.getLong(_columnIndexOfStartDate9);
                            _result10.add(_item3);
                        }
                        // An empty table yields a zero-length array.
                        return (HabitTask[]) _result10.toArray(new HabitTask[0]);
                    } finally {
                        _stmt20.close();
                    }
                case 20:
                    // The argument must be a BooleanHolder. This branch only sets its value to
                    // true, so repeating the call changes nothing further.
                    BooleanHolder flag = (BooleanHolder) _connection;
                    flag.value = true;
                    return ob3.a;
                case 21:
                    // Finds card_parent inside the holder's item view and colors it from the
                    // strokeMinus1 theme attribute. The lookup runs on every call; if the layout
                    // lacks card_parent, findViewById returns null and setCardBackgroundColor
                    // throws NullPointerException.
                    MaterialCardView parentCardView = (MaterialCardView) ((ViewHolderBase) _connection).itemView.findViewById(R.id.card_parent);
                    View view = ((ViewHolderBase) _connection).itemView;
                    // The theme comes from the item view's own context, so the resolved color
                    // follows that context's theme.
                    Resources.Theme theme = view.getContext().getTheme();
                    parentCardView.setCardBackgroundColor(ActivityUtils.resolveColor(R.attr.strokeMinus1, view.getContext(), theme));
                    return ob3.a;
                // Same card lookup as case 21, but the color comes from the bgMinus1 attribute.
                case 22:
                    MaterialCardView parentCardView2 = (MaterialCardView) ((ViewHolderBase) _connection).itemView.findViewById(R.id.card_parent);
                    View view2 = ((ViewHolderBase) _connection).itemView;
                    Resources.Theme theme2 = view2.getContext().getTheme();
                    parentCardView2.setCardBackgroundColor(ActivityUtils.resolveColor(R.attr.bgMinus1, view2.getContext(), theme2));
                    return ob3.a;
                // Cases 23 and 24 touch nothing and return the same value as the other view cases.
                // The argument is never cast, so any object, null included, is accepted.
                case 23:
                    return ob3.a;
                case 24:
                    return ob3.a;
                // Paints the whole item view, not the inner card, with the color of bgDialogPlus1;
                // case 26 does the same with bgDialogBase.
                case 25:
                    View view3 = ((ViewHolderBase) _connection).itemView;
                    Resources.Theme theme3 = view3.getContext().getTheme();
                    view3.setBackgroundColor(ActivityUtils.resolveColor(R.attr.bgDialogPlus1, view3.getContext(), theme3));
                    return ob3.a;
                case 26:
                    View view4 = ((ViewHolderBase) _connection).itemView;
                    Resources.Theme theme4 = view4.getContext().getTheme();
                    view4.setBackgroundColor(ActivityUtils.resolveColor(R.attr.bgDialogBase, view4.getContext(), theme4));
                    return ob3.a;
                // Replaces the item view's background with the bg_dragging_todo_item drawable. A
                // view has one background, so this discards any color set by cases 25 or 26.
                case 27:
                    ((ViewHolderBase) _connection).itemView.setBackgroundResource(R.drawable.bg_dragging_todo_item);
                    return ob3.a;
                // Sets ripple_todo_list as the item view's background, replacing whichever
                // background case 27 or an earlier call left there.
                case 28:
                    ((ViewHolderBase) _connection).itemView.setBackgroundResource(R.drawable.ripple_todo_list);
                    return ob3.a;
                // Any caseId outside 0 to 28 ends here. The exception is thrown inside the try, so
                // it passes through the catch and leaves unchanged.
                default:
                    throw new InvalidCallException(0);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw before the call tells the compiler
            // this path ends, while the original throwable, checked or not, propagates without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the throwable
        // leaves with its real type.
        throw (T) thrown;
    }
}
