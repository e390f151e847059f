/*
 * Runs one SQL statement per call against the database connection handed to invoke, with the
 * statement chosen by queryKind and the single bound value taken from habitId. invoke switches on
 * queryKind: some cases are written inline, and the rest hand off to private helpers. Each path
 * prepares a statement, binds the value, steps through the rows, maps columns into result objects
 * by name, and closes the statement in a finally block. Both fields are final and set once in the
 * constructor, so an instance gives the same query each time it is invoked. The result comes back
 * as a plain Object: a boxed count or sum, an ArrayList, a single record, or null. Any throwable
 * is passed on unchecked through rethrow.
 */
package unnamed;

import androidx.cardview.widget.Jb.DgqIGPxn;
import androidx.cardview.widget.Jb.NASssjInFXBfYr;

import com.bumptech.glide.load.Dq.JQdbkbZGoAgL;
import com.google.android.gms.common.api.strings.fHBD;
import com.google.android.gms.internal.auth.JxJy.bVgOhWKtVzGk;
import com.google.android.gms.internal.firebase_auth_api.EaDU.zHUQdolOrU;
import com.google.android.material.transformation.ab.UVibxlbSEVvc;
import com.google.firebase.auth.Do.eXnQQoMu;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.tiuMr;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.function.JsX.lZWhgmVJhapn;

/**
 * Runs one of several database queries, chosen by {@code queryKind}, with {@code habitId} as the bound argument.
 */
public final class HabitQueryTask implements ActivityPickCallback {
    /**
     * Selects the switch case in invoke. Values 0 to 22 each have their own case, and any other
     * value, negative ones included, falls through to the default workspec query.
     */
    public final int queryKind;
    /**
     * Bound to every placeholder of the chosen statement. The code does not always use it as a
     * habit id: cases 0, 3, 18 and 19 compare it with a category column or Categorias.id, and the
     * default case uses it as the upper bound in its LIMIT arithmetic.
     */
    public final int habitId;

    /**
     * The parameters come in the opposite order to the field declarations, habit id first and
     * query kind second. Both are int, so swapped arguments still compile and silently run a
     * different query. For example, new HabitQueryTask(42, 8) counts the done rows of habit 42,
     * while new HabitQueryTask(8, 42) hits the default case with a limit of 8.
     */
    public HabitQueryTask(int habitIdValue, int queryKindValue) {
        this.queryKind = queryKindValue;
        this.habitId = habitIdValue;
    }

    /**
     * Returns an ArrayList of HabitTask for the habit and its relatives. A row is included when
     * its id or idPadre equals habitId or its negation. For habitId 7 that covers rows with id 7,
     * id -7, idPadre 7 or idPadre -7. A row with id 0 is always excluded. The list is ordered by
     * id from highest to lowest and is empty when nothing matches.
     */
    private final Object loadHabitRows(Object database) throws Exception {
        int habitId = this.habitId;
        // The same value is bound to all four positional placeholders, because each ? needs its
        // own binding even when the values are equal.
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * FROM HABITOS WHERE (id = ? OR id = ? * -1 OR idPadre = ? OR idPadre = ? * -1) AND id != 0 ORDER BY id DESC");
        // Widened to long because bindLong takes a long. Every positive or negative int keeps its
        // value.
        long id = habitId;
        ArrayList list;
        try {
            statement.bindLong(1, id);
            statement.bindLong(2, id);
            statement.bindLong(3, id);
            statement.bindLong(4, id);
            // Column positions are looked up by name once, before the loop. The mapping therefore
            // does not depend on the order in which SELECT * returns columns, but every name
            // looked up here must still exist in HABITOS.
            int idColumn = CloseableUtils.getColumnIndex(statement, "id");
            int idPadreColumn = CloseableUtils.getColumnIndex(statement, "idPadre");
            int nombreColumn = CloseableUtils.getColumnIndex(statement, "nombre");
            int descripcionColumn = CloseableUtils.getColumnIndex(statement, "descripcion");
            int fechaInicioColumn = CloseableUtils.getColumnIndex(statement, "fecha_inicio");
            int fechaFinColumn = CloseableUtils.getColumnIndex(statement, "fecha_fin");
            int unidadColumn = CloseableUtils.getColumnIndex(statement, "unidad");
            int categoriaColumn = CloseableUtils.getColumnIndex(statement, "categoria");
            int archivadoColumn = CloseableUtils.getColumnIndex(statement, "archivado");
            int diasSemanaColumn = CloseableUtils.getColumnIndex(statement, "diasSemana");
            int currentRequiredSubtasksColumn = CloseableUtils.getColumnIndex(statement, "currentRequiredSubtasks");
            int isTodoColumn = CloseableUtils.getColumnIndex(statement, "isTodo");
            int isPendienteColumn = CloseableUtils.getColumnIndex(statement, "isPendiente");
            int alarmReminderColumn = CloseableUtils.getColumnIndex(statement, "alarmReminder");
            int tipoCantidadColumn = CloseableUtils.getColumnIndex(statement, "tipoCantidad");
            int tipoFrecuenciaColumn = CloseableUtils.getColumnIndex(statement, "tipoFrecuencia");
            int horaActividadColumn = CloseableUtils.getColumnIndex(statement, "horaActividad");
            int cantidadObjetivoActualColumn = CloseableUtils.getColumnIndex(statement, "cantidadObjetivoActual");
            int diasPorPeriodoColumn = CloseableUtils.getColumnIndex(statement, "diasPorPeriodo");
            int tipoPeriodoColumn = CloseableUtils.getColumnIndex(statement, "tipoPeriodo");
            int templateIdColumn = CloseableUtils.getColumnIndex(statement, "templateId");
            int prioridadColumn = CloseableUtils.getColumnIndex(statement, "prioridad");
            list = new ArrayList();
            // Each successful step makes the next row current and the loop ends when step returns
            // false. Each row gets a fresh HabitTask, so no field carries over between rows.
            while (statement.step()) {
                HabitTask habitTask = new HabitTask();
                // Integer columns are read as long and narrowed to int, so a stored value outside
                // the int range would wrap instead of failing.
                habitTask.habitId = (int) statement.getLong(idColumn);
                habitTask.previousHabitId = (int) statement.getLong(idPadreColumn);
                boolean nombreNull = statement.isNull(nombreColumn);
                // Declared inside the loop, so it starts as null for every row. A NULL templateId
                // in one row cannot inherit the text of the row before it.
                String nullString = null;
                // Text columns are checked with isNull before getText, so a NULL in the database
                // becomes a Java null instead of whatever getText returns for NULL.
                habitTask.title = nombreNull ? null : statement.getText(nombreColumn);
                habitTask.note = statement.isNull(descripcionColumn) ? null : statement.getText(descripcionColumn);
                habitTask.startDate = statement.isNull(fechaInicioColumn) ? null : statement.getText(fechaInicioColumn);
                habitTask.endDate = statement.isNull(fechaFinColumn) ? null : statement.getText(fechaFinColumn);
                habitTask.subtitle = statement.isNull(unidadColumn) ? null : statement.getText(unidadColumn);
                habitTask.colorIndex = (int) statement.getLong(categoriaColumn);
                // The stored integer is treated as a flag, so any nonzero value, not just 1, gives
                // true.
                habitTask.hasEndDate = (int) statement.getLong(archivadoColumn) != 0;
                habitTask.reminderText = statement.isNull(diasSemanaColumn) ? null : statement.getText(diasSemanaColumn);
                habitTask.itemCount = (int) statement.getLong(currentRequiredSubtasksColumn);
                habitTask.parentKind = (int) statement.getLong(isTodoColumn);
                habitTask.isCopy = (int) statement.getLong(isPendienteColumn) != 0;
                habitTask.priority = (int) statement.getLong(alarmReminderColumn);
                habitTask.repeatCount = (int) statement.getLong(tipoCantidadColumn);
                habitTask.scheduleType = (int) statement.getLong(tipoFrecuenciaColumn);
                habitTask.lastTime = statement.isNull(horaActividadColumn) ? null : statement.getText(horaActividadColumn);
                // Read as double and narrowed to float, which can lose precision on values with
                // many significant digits.
                habitTask.progressRatio = (float) statement.getDouble(cantidadObjetivoActualColumn);
                habitTask.sortOrder = (int) statement.getLong(diasPorPeriodoColumn);
                habitTask.monthlyMode = (int) statement.getLong(tipoPeriodoColumn);
                if (!statement.isNull(templateIdColumn)) {
                    nullString = statement.getText(templateIdColumn);
                }
                // Set from the per-row variable above, so it is null exactly when the templateId
                // column is NULL.
                habitTask.groupKey = nullString;
                habitTask.position = (int) statement.getLong(prioridadColumn);
                list.add(habitTask);
            }
        } finally {
            // Closing in finally releases the statement whether the loop ends normally or a bind
            // or read throws. The exception still propagates up to invoke.
            statement.close();
        }
        // The list may be empty but is never null.
        return list;
    }

    /**
     * Counts the HABITOXDIA rows for this one habit that have estado 1 and skipped 0, and returns
     * the count as an Integer.
     */
    private final Object countDoneDays(Object database) throws Exception {
        int habitId = this.habitId;
        // COUNT(*) always produces exactly one row, even when nothing matches, so an empty match
        // comes back as 0 from the count itself.
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND estado = 1 AND skipped = 0");
        long id = habitId;
        try {
            statement.bindLong(1, id);
            // Both branches of the conditional are int, so the result is boxed to Integer when
            // returned as Object. The 0 fallback applies only if step reports no row at all.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the largest numRacha value among the habit's HABITOXDIA rows, as an Integer.
     */
    private final Object maxStreak(Object database) throws Exception {
        int habitId = this.habitId;
        // MAX yields one row even when no rows match, with a NULL value. In that case the result
        // is whatever getLong returns for a NULL column, not the 0 in the fallback branch.
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT MAX(numRacha) FROM HABITOXDIA WHERE id_HXD = ?");
        long id = habitId;
        try {
            statement.bindLong(1, id);
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Counts the habit's day rows that are started (iniciado 1) but not done (estado 0). The
     * skipped value is not filtered here.
     */
    private final Object countStartedPending(Object database) throws Exception {
        int habitId = this.habitId;
        SqlStatement statement = ((DatabaseConnection) database).prepare("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 0 AND iniciado = 1");
        long id = habitId;
        try {
            statement.bindLong(1, id);
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Counts every estado 1 row whether or not it was skipped. When skipped holds only 0 or 1,
     * this equals countDoneDays plus countSkipped. For example, 10 done rows with 3 skipped give
     * 10 here, 7 from countDoneDays and 3 from countSkipped.
     */
    private final Object countDone(Object database) throws Exception {
        int habitId = this.habitId;
        SqlStatement statement = ((DatabaseConnection) database).prepare("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 1");
        long id = habitId;
        try {
            statement.bindLong(1, id);
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Like countDoneDays, but it covers the habit and all of its relatives. The subquery collects
     * every Habitos id whose id or idPadre equals habitId or its negation, the same match rule as
     * loadHabitRows but without the id != 0 filter. For habitId 7, with habits 7, -7 and 12 (where
     * 12 has idPadre 7), done non-skipped rows of all three are counted.
     */
    private final Object countDoneForTree(Object database) throws Exception {
        int habitId = this.habitId;
        // The form "? IN (id, -1 * id, idPadre, -1 * idPadre)" tests all four matches against one
        // placeholder, so only one bind is needed here instead of four.
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND estado = 1 AND skipped = 0");
        long id = habitId;
        try {
            statement.bindLong(1, id);
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Runs the statement held in a string constant, with habitId bound to its first placeholder,
     * and returns the first column of the first row as a Double.
     */
    private final Object getTotalProgress(Object database) throws Exception {
        int habitId = this.habitId;
        SqlStatement statement = ((DatabaseConnection) database).prepare(fHBD.vyffwDleONYiLl);
        long id = habitId;
        try {
            statement.bindLong(1, id);
            // Both branches are double, so the value is boxed to Double. 0.0 is returned only when
            // step yields no row.
            return statement.step() ? statement.getDouble(0) : 0.0;
        } finally {
            statement.close();
        }
    }

    /**
     * Sums cantidadActual over all of the habit's day rows, started or not. The per-year sums
     * further down count only rows with iniciado 1, so this total can exceed the sum of those
     * yearly values.
     */
    private final Object sumProgress(Object database) throws Exception {
        int habitId = this.habitId;
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD = ?");
        long id = habitId;
        try {
            statement.bindLong(1, id);
            // SUM over zero rows still returns one row holding NULL, so an empty habit yields
            // whatever getDouble returns for NULL rather than the 0.0 fallback.
            return statement.step() ? statement.getDouble(0) : 0.0;
        } finally {
            statement.close();
        }
    }

    /**
     * Counts the habit's rows that are both done (estado 1) and skipped (skipped 1). This is the
     * part of countDone that countDoneDays leaves out.
     */
    private final Object countSkipped(Object database) throws Exception {
        int habitId = this.habitId;
        SqlStatement statement = ((DatabaseConnection) database).prepare("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 1 AND skipped = 1");
        long id = habitId;
        try {
            statement.bindLong(1, id);
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns one PeriodValue per year (ano) for the habit and its relatives, found with the same
     * four-way id match as countDoneForTree. The value is the sum of cantidadActual over started
     * rows only (iniciado 1). For example, started rows in 2023 with amounts 2 and 3 and one in
     * 2024 with amount 5 give the values 5.0 for 2023 and 5.0 for 2024.
     */
    private final Object sumProgressByYearForTree(Object database) throws Exception {
        int habitId = this.habitId;
        // The aliases valor, campo and estado give all four per-year queries the same three-column
        // shape, so one mapping fills PeriodValue. estado is the literal NULL here, not the
        // HABITOXDIA column of that name.
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * from (SELECT SUM(cantidadActual) as valor, ano as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND iniciado == 1 GROUP BY ano)");
        ArrayList list;
        try {
            statement.bindLong(1, (long) habitId);
            int valueColumn = CloseableUtils.getColumnIndex(statement, "valor");
            int fieldColumn = CloseableUtils.getColumnIndex(statement, "campo");
            int statusColumn = CloseableUtils.getColumnIndex(statement, "estado");
            list = new ArrayList();
            while (statement.step()) {
                PeriodValue periodValue = new PeriodValue();
                // Read as double, so fractional sums are kept in full.
                periodValue.value = statement.getDouble(valueColumn);
                // The year is read from the campo alias, narrowed to int.
                periodValue.period = (int) statement.getLong(fieldColumn);
                // Because estado is the NULL literal in these queries, this always takes the null
                // branch. The mapping only keeps the general nullable form.
                periodValue.status = statement.isNull(statusColumn) ? null : Integer.valueOf((int) statement.getLong(statusColumn));
                list.add(periodValue);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Same per-year sum of started rows as sumProgressByYear's tree variant, but restricted to
     * rows whose id_HXD equals habitId exactly, with no relatives. Negated or child ids are not
     * included.
     */
    private final Object sumProgressByYear(Object database) throws Exception {
        int habitId = this.habitId;
        // This is the single-habit form of the query above. Only the WHERE clause on id_HXD
        // differs, so the result shape is the same.
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * from (SELECT SUM(cantidadActual) as valor, ano as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD == ? AND iniciado == 1 GROUP BY ano)");
        ArrayList list;
        try {
            statement.bindLong(1, (long) habitId);
            int valueColumn = CloseableUtils.getColumnIndex(statement, "valor");
            int fieldColumn = CloseableUtils.getColumnIndex(statement, "campo");
            int statusColumn = CloseableUtils.getColumnIndex(statement, "estado");
            list = new ArrayList();
            while (statement.step()) {
                PeriodValue periodValue = new PeriodValue();
                periodValue.value = statement.getDouble(valueColumn);
                periodValue.period = (int) statement.getLong(fieldColumn);
                periodValue.status = statement.isNull(statusColumn) ? null : Integer.valueOf((int) statement.getLong(statusColumn));
                list.add(periodValue);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Counts done, non-skipped rows per year for this one habit. The filter is the same as
     * countDoneDays, but the counts are grouped by ano instead of totalled.
     */
    private final Object countDoneByYear(Object database) throws Exception {
        int habitId = this.habitId;
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * from (SELECT COUNT(*) as valor, ano as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD == ? AND skipped = 0 AND estado = 1 GROUP BY ano)");
        ArrayList list;
        try {
            statement.bindLong(1, (long) habitId);
            int valueColumn = CloseableUtils.getColumnIndex(statement, "valor");
            int fieldColumn = CloseableUtils.getColumnIndex(statement, "campo");
            int statusColumn = CloseableUtils.getColumnIndex(statement, "estado");
            list = new ArrayList();
            while (statement.step()) {
                PeriodValue periodValue = new PeriodValue();
                // COUNT is read through getDouble into the shared PeriodValue.value field, so a
                // count of 4 arrives as 4.0.
                periodValue.value = statement.getDouble(valueColumn);
                periodValue.period = (int) statement.getLong(fieldColumn);
                periodValue.status = statement.isNull(statusColumn) ? null : Integer.valueOf((int) statement.getLong(statusColumn));
                list.add(periodValue);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Per-year counts of done, non-skipped rows across the habit and its relatives. The rows per
     * year are the same ones countDoneForTree totals, so the values summed over all years equal
     * that total.
     */
    private final Object countDoneByYearForTree(Object database) throws Exception {
        int habitId = this.habitId;
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * from (SELECT COUNT(*) as valor, ano as campo, NULL as estado FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND skipped = 0 AND estado = 1 GROUP BY ano)");
        ArrayList list;
        try {
            statement.bindLong(1, (long) habitId);
            int valueColumn = CloseableUtils.getColumnIndex(statement, "valor");
            int fieldColumn = CloseableUtils.getColumnIndex(statement, "campo");
            // The third column is looked up by a name held in a constant instead of a literal. The
            // mapping below uses it as the status column.
            int statusColumn = CloseableUtils.getColumnIndex(statement, JQdbkbZGoAgL.IKfKjZxmklDK);
            list = new ArrayList();
            while (statement.step()) {
                PeriodValue periodValue = new PeriodValue();
                periodValue.value = statement.getDouble(valueColumn);
                periodValue.period = (int) statement.getLong(fieldColumn);
                periodValue.status = statement.isNull(statusColumn) ? null : Integer.valueOf((int) statement.getLong(statusColumn));
                list.add(periodValue);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Reads at most one Categorias row whose id equals the bound value. It returns a CategoryStyle
     * built from the id, color, icon and name, or null when no row matches.
     */
    private final Object loadCategory(Object database) throws Exception {
        int habitId = this.habitId;
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * FROM Categorias WHERE id == ?");
        long id = habitId;
        Object result;
        try {
            statement.bindLong(1, id);
            int idColumn = CloseableUtils.getColumnIndex(statement, "id");
            int codNombreColumn = CloseableUtils.getColumnIndex(statement, "cod_nombre");
            int codColorColumn = CloseableUtils.getColumnIndex(statement, "cod_color");
            int codIconoColumn = CloseableUtils.getColumnIndex(statement, "cod_icono");
            // Only the first row is read, so if more than one row shared this id, the rest would
            // be ignored.
            boolean hasRow = statement.step();
            String nameValue = null;
            result = null;
            if (hasRow) {
                int categoryId = (int) statement.getLong(idColumn);
                // cod_nombre may be NULL, and the name passed to CategoryStyle is then null.
                if (!statement.isNull(codNombreColumn)) {
                    nameValue = statement.getText(codNombreColumn);
                    result = nameValue;
                }
                // Color and icon are read as integers. A NULL in either column gives whatever
                // getLong returns for NULL.
                int colorValue = (int) statement.getLong(codColorColumn);
                int iconValue = (int) statement.getLong(codIconoColumn);
                // This assignment replaces whatever result held before, so a matching row always
                // produces a CategoryStyle and never the bare name string.
                result = new CategoryStyle(categoryId, colorValue, iconValue, nameValue);
            }
        } finally {
            statement.close();
        }
        // null when no row matched, because result is set to null before step.
        return result;
    }

    /**
     * Runs the same statement and the same mapping as loadCategory, so queryKind 18 and 19 give
     * equal CategoryStyle results for the same id.
     */
    private final Object loadCategoryRecord(Object database) throws Exception {
        int habitId = this.habitId;
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * FROM Categorias WHERE id == ?");
        long id = habitId;
        Object result;
        try {
            statement.bindLong(1, id);
            int idColumn = CloseableUtils.getColumnIndex(statement, "id");
            int codNombreColumn = CloseableUtils.getColumnIndex(statement, "cod_nombre");
            int codColorColumn = CloseableUtils.getColumnIndex(statement, "cod_color");
            int codIconoColumn = CloseableUtils.getColumnIndex(statement, "cod_icono");
            boolean hasRow = statement.step();
            String nameValue = null;
            result = null;
            if (hasRow) {
                int categoryId = (int) statement.getLong(idColumn);
                if (!statement.isNull(codNombreColumn)) {
                    nameValue = statement.getText(codNombreColumn);
                    result = nameValue;
                }
                int colorValue = (int) statement.getLong(codColorColumn);
                int iconValue = (int) statement.getLong(codIconoColumn);
                // As in loadCategory, a found row always ends as a CategoryStyle, and the name is
                // null when cod_nombre is NULL.
                result = new CategoryStyle(categoryId, colorValue, iconValue, nameValue);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Returns the habit's AlarmaXHabito row with the lowest hora, mapped into a HabitReminder, or
     * null when the habit has no alarm rows.
     */
    private final Object loadFirstAlarm(Object database) throws Exception {
        int habitId = this.habitId;
        // LIMIT 1 after ORDER BY hora ASC keeps only the first row in that ordering. Ties on hora
        // leave the chosen row to the database.
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * FROM AlarmaXHabito WHERE idHabito == ? ORDER BY hora ASC LIMIT 1");
        long id = habitId;
        // Used below as the true branch when sonarSiempre is nonzero, so it gives the same result
        // as a plain != 0 test.
        boolean defaultTrue = true;
        Object result;
        try {
            statement.bindLong(1, id);
            int idHabitoColumn = CloseableUtils.getColumnIndex(statement, "idHabito");
            int idAlarmaColumn = CloseableUtils.getColumnIndex(statement, "idAlarma");
            int horaColumn = CloseableUtils.getColumnIndex(statement, "hora");
            int horaFinColumn = CloseableUtils.getColumnIndex(statement, "horaFin");
            int diasColumn = CloseableUtils.getColumnIndex(statement, "dias");
            int tipoAlarmaColumn = CloseableUtils.getColumnIndex(statement, "tipoAlarma");
            int sonarColumn = CloseableUtils.getColumnIndex(statement, "sonar");
            int vibrarColumn = CloseableUtils.getColumnIndex(statement, "vibrar");
            int repetirColumn = CloseableUtils.getColumnIndex(statement, "repetir");
            int daysBeforeColumn = CloseableUtils.getColumnIndex(statement, "daysBefore");
            int sonarSiempreColumn = CloseableUtils.getColumnIndex(statement, "sonarSiempre");
            // The last column is looked up by a name held in a constant, and its text ends up in
            // ringtoneTitle.
            int ringtoneTitleColumn = CloseableUtils.getColumnIndex(statement, zHUQdolOrU.yoIUe);
            boolean hasRow = statement.step();
            String title = null;
            result = null;
            if (hasRow) {
                HabitReminder reminder = new HabitReminder();
                reminder.habitId = (int) statement.getLong(idHabitoColumn);
                reminder.reminderId = (int) statement.getLong(idAlarmaColumn);
                // This pairing of columns to fields (hora to ringtoneUri, horaFin to label, dias
                // to daysOfWeek and so on) matches case 5 in invoke. Any change to the
                // AlarmaXHabito columns has to be made in both places.
                reminder.ringtoneUri = statement.isNull(horaColumn) ? null : statement.getText(horaColumn);
                reminder.label = statement.isNull(horaFinColumn) ? null : statement.getText(horaFinColumn);
                reminder.daysOfWeek = statement.isNull(diasColumn) ? null : statement.getText(diasColumn);
                reminder.notificationLevel = (int) statement.getLong(tipoAlarmaColumn);
                // Each flag column maps as nonzero to true. The column names and field names are
                // paired as written here, not by matching words.
                reminder.vibrate = (int) statement.getLong(sonarColumn) != 0;
                reminder.enabled = (int) statement.getLong(vibrarColumn) != 0;
                reminder.snoozeMinutes = (int) statement.getLong(repetirColumn);
                reminder.repeatType = (int) statement.getLong(daysBeforeColumn);
                // A stored 0 gives false and any other value gives true.
                reminder.sound = (int) statement.getLong(sonarSiempreColumn) == 0 ? false : defaultTrue;
                if (!statement.isNull(ringtoneTitleColumn)) {
                    title = statement.getText(ringtoneTitleColumn);
                    result = title;
                }
                // null when the column is NULL, because title starts as null and is set only in
                // the non-null branch.
                reminder.ringtoneTitle = title;
                // Replaces any earlier value of result, so a found row always returns the
                // HabitReminder.
                result = reminder;
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Returns the habit's earliest HabitoXDia row, mapped into a HabitDay, or null when the habit
     * has no day rows.
     */
    private final Object loadFirstDayEntry(Object database) throws Exception {
        int habitId = this.habitId;
        // Sorting by ano, then mes, then dia gives calendar order as long as the three columns
        // hold numbers. For example, 2023-12-31 comes before 2024-01-01 because ano is compared
        // first.
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * FROM HabitoXDia WHERE id_hxd = ? ORDER BY ano, mes, dia LIMIT 1");
        long id = habitId;
        Object result;
        try {
            statement.bindLong(1, id);
            int idHxdColumn = CloseableUtils.getColumnIndex(statement, "id_HXD");
            int fechaColumn = CloseableUtils.getColumnIndex(statement, "fecha");
            int iniciadoColumn = CloseableUtils.getColumnIndex(statement, "iniciado");
            int estadoColumn = CloseableUtils.getColumnIndex(statement, "estado");
            int skippedColumn = CloseableUtils.getColumnIndex(statement, "skipped");
            int doneBooleanColumn = CloseableUtils.getColumnIndex(statement, "doneBoolean");
            int cantidadActualColumn = CloseableUtils.getColumnIndex(statement, "cantidadActual");
            int mesColumn = CloseableUtils.getColumnIndex(statement, "mes");
            int semanaDelAnoColumn = CloseableUtils.getColumnIndex(statement, "semanaDelAno");
            int anoColumn = CloseableUtils.getColumnIndex(statement, "ano");
            int diaColumn = CloseableUtils.getColumnIndex(statement, "dia");
            int numRachaColumn = CloseableUtils.getColumnIndex(statement, "numRacha");
            int diaSemanaColumn = CloseableUtils.getColumnIndex(statement, "diaSemana");
            int cantidadObjetivoColumn = CloseableUtils.getColumnIndex(statement, "cantidadObjetivo");
            int notaColumn = CloseableUtils.getColumnIndex(statement, "nota");
            boolean hasRow = statement.step();
            String noteValue = null;
            result = null;
            if (hasRow) {
                int dayId = (int) statement.getLong(idHxdColumn);
                String date = statement.isNull(fechaColumn) ? null : statement.getText(fechaColumn);
                float target = (float) statement.getDouble(cantidadObjetivoColumn);
                // Id, target amount and date go through the constructor, and every other field is
                // set afterwards from its own column.
                HabitDay habitDay = new HabitDay(dayId, target, date);
                // The status columns iniciado, estado, skipped and doneBoolean each become a
                // boolean that is true for any nonzero value.
                habitDay.started = (int) statement.getLong(iniciadoColumn) != 0;
                habitDay.done = (int) statement.getLong(estadoColumn) != 0;
                habitDay.skipped = (int) statement.getLong(skippedColumn) != 0;
                habitDay.doneFlag = (int) statement.getLong(doneBooleanColumn) != 0;
                // Stored amounts are read as double and narrowed to float, the same as the target
                // above.
                habitDay.currentAmount = (float) statement.getDouble(cantidadActualColumn);
                habitDay.month = (int) statement.getLong(mesColumn);
                habitDay.weekOfYear = (int) statement.getLong(semanaDelAnoColumn);
                habitDay.year = (int) statement.getLong(anoColumn);
                habitDay.day = (int) statement.getLong(diaColumn);
                habitDay.streak = (int) statement.getLong(numRachaColumn);
                habitDay.dayOfWeek = (int) statement.getLong(diaSemanaColumn);
                if (!statement.isNull(notaColumn)) {
                    noteValue = statement.getText(notaColumn);
                    result = noteValue;
                }
                // null when nota is NULL, because noteValue starts as null for the single row
                // read.
                habitDay.note = noteValue;
                // Replaces any earlier value of result, so a found row always returns the
                // HabitDay.
                result = habitDay;
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Returns the habit's most recent day with estado 1, mapped into a HabitDay, or null when
     * there is none. There is no skipped filter, so a skipped-but-done day can be the one
     * returned.
     */
    private final Object loadLatestDoneDay(Object database) throws Exception {
        int habitId = this.habitId;
        // The descending sort on ano, mes and dia, with LIMIT 1, keeps the latest calendar date
        // among the done rows.
        SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * FROM HabitoXDia WHERE id_hxd = ? AND estado = 1 ORDER BY ano DESC, mes DESC, dia DESC LIMIT 1");
        long id = habitId;
        Object result;
        try {
            statement.bindLong(1, id);
            int idHxdColumn = CloseableUtils.getColumnIndex(statement, "id_HXD");
            int fechaColumn = CloseableUtils.getColumnIndex(statement, "fecha");
            int iniciadoColumn = CloseableUtils.getColumnIndex(statement, "iniciado");
            int estadoColumn = CloseableUtils.getColumnIndex(statement, "estado");
            int skippedColumn = CloseableUtils.getColumnIndex(statement, "skipped");
            int doneBooleanColumn = CloseableUtils.getColumnIndex(statement, "doneBoolean");
            int cantidadActualColumn = CloseableUtils.getColumnIndex(statement, "cantidadActual");
            int mesColumn = CloseableUtils.getColumnIndex(statement, "mes");
            int semanaDelAnoColumn = CloseableUtils.getColumnIndex(statement, "semanaDelAno");
            int anoColumn = CloseableUtils.getColumnIndex(statement, "ano");
            int diaColumn = CloseableUtils.getColumnIndex(statement, "dia");
            int numRachaColumn = CloseableUtils.getColumnIndex(statement, "numRacha");
            int diaSemanaColumn = CloseableUtils.getColumnIndex(statement, "diaSemana");
            int cantidadObjetivoColumn = CloseableUtils.getColumnIndex(statement, "cantidadObjetivo");
            int notaColumn = CloseableUtils.getColumnIndex(statement, "nota");
            boolean hasRow = statement.step();
            String noteValue = null;
            result = null;
            if (hasRow) {
                int dayId = (int) statement.getLong(idHxdColumn);
                String date = statement.isNull(fechaColumn) ? null : statement.getText(fechaColumn);
                float target = (float) statement.getDouble(cantidadObjetivoColumn);
                // The mapping from here on is the same as loadFirstDayEntry. Only the WHERE and
                // ORDER BY clauses differ between the two.
                HabitDay habitDay = new HabitDay(dayId, target, date);
                habitDay.started = (int) statement.getLong(iniciadoColumn) != 0;
                habitDay.done = (int) statement.getLong(estadoColumn) != 0;
                habitDay.skipped = (int) statement.getLong(skippedColumn) != 0;
                habitDay.doneFlag = (int) statement.getLong(doneBooleanColumn) != 0;
                habitDay.currentAmount = (float) statement.getDouble(cantidadActualColumn);
                habitDay.month = (int) statement.getLong(mesColumn);
                habitDay.weekOfYear = (int) statement.getLong(semanaDelAnoColumn);
                habitDay.year = (int) statement.getLong(anoColumn);
                habitDay.day = (int) statement.getLong(diaColumn);
                habitDay.streak = (int) statement.getLong(numRachaColumn);
                habitDay.dayOfWeek = (int) statement.getLong(diaSemanaColumn);
                if (!statement.isNull(notaColumn)) {
                    noteValue = statement.getText(notaColumn);
                    result = noteValue;
                }
                habitDay.note = noteValue;
                result = habitDay;
            }
        } finally {
            statement.close();
        }
        return result;
    }

    @Override
    public final Object invoke(Object database) {
        // Catching Throwable here lets the helpers declare checked exceptions while invoke
        // declares none. Everything thrown inside, including a failed cast, goes through rethrow
        // unchanged.
        try {
            int queryKind = this.queryKind;
            int habitId = this.habitId;
            // Every case returns from inside its own block, so no case falls through into the next
            // one.
            switch (queryKind) {
                case 0: {
                    // Counts the habits whose categoria equals the bound value, leaving out rows
                    // that have a negative idPadre and a truthy archivado together. For example,
                    // rows (idPadre 5, archivado 1), (idPadre -5, archivado 0) and (idPadre -5,
                    // archivado 1) give 2, because only the last row is excluded.
                    SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT COUNT(*) FROM habitos WHERE categoria == ? AND NOT (idPadre < 0 AND archivado)");
                    long id = habitId;
                    try {
                        statement.bindLong(1, id);
                        // COUNT always yields one row, so an empty category returns 0 from the
                        // count itself.
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    // Joins the habit's Habitos row with each of its habitoxdia rows and returns
                    // one HabitWithDay per joined row. Because it is an inner join, a habit with
                    // no day rows gives an empty list, not a habit paired with null.
                    SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * FROM Habitos h JOIN habitoxdia hxd ON id = id_HXD WHERE id = ?");
                    long id = habitId;
                    ArrayList list;
                    try {
                        statement.bindLong(1, id);
                        // Column positions for both tables are resolved by name from the joined
                        // SELECT *, before any row is read.
                        int idColumn = CloseableUtils.getColumnIndex(statement, "id");
                        int idPadreColumn = CloseableUtils.getColumnIndex(statement, "idPadre");
                        int titleColumn = CloseableUtils.getColumnIndex(statement, NASssjInFXBfYr.xSQXutaPMfP);
                        int descripcionColumn = CloseableUtils.getColumnIndex(statement, "descripcion");
                        int fechaInicioColumn = CloseableUtils.getColumnIndex(statement, "fecha_inicio");
                        int fechaFinColumn = CloseableUtils.getColumnIndex(statement, "fecha_fin");
                        int unidadColumn = CloseableUtils.getColumnIndex(statement, "unidad");
                        int categoriaColumn = CloseableUtils.getColumnIndex(statement, "categoria");
                        int archivadoColumn = CloseableUtils.getColumnIndex(statement, "archivado");
                        int diasSemanaColumn = CloseableUtils.getColumnIndex(statement, "diasSemana");
                        int currentRequiredSubtasksColumn = CloseableUtils.getColumnIndex(statement, "currentRequiredSubtasks");
                        int parentKindColumn = CloseableUtils.getColumnIndex(statement, DgqIGPxn.eSlZT);
                        int isPendienteColumn = CloseableUtils.getColumnIndex(statement, "isPendiente");
                        int alarmReminderColumn = CloseableUtils.getColumnIndex(statement, "alarmReminder");
                        int tipoCantidadColumn = CloseableUtils.getColumnIndex(statement, "tipoCantidad");
                        int tipoFrecuenciaColumn = CloseableUtils.getColumnIndex(statement, "tipoFrecuencia");
                        int horaActividadColumn = CloseableUtils.getColumnIndex(statement, "horaActividad");
                        int progressRatioColumn = CloseableUtils.getColumnIndex(statement, zHUQdolOrU.wzGURVh);
                        int diasPorPeriodoColumn = CloseableUtils.getColumnIndex(statement, "diasPorPeriodo");
                        int tipoPeriodoColumn = CloseableUtils.getColumnIndex(statement, "tipoPeriodo");
                        int templateIdColumn = CloseableUtils.getColumnIndex(statement, "templateId");
                        int prioridadColumn = CloseableUtils.getColumnIndex(statement, "prioridad");
                        int idHxdColumn = CloseableUtils.getColumnIndex(statement, "id_HXD");
                        int fechaColumn = CloseableUtils.getColumnIndex(statement, "fecha");
                        int iniciadoColumn = CloseableUtils.getColumnIndex(statement, "iniciado");
                        int estadoColumn = CloseableUtils.getColumnIndex(statement, "estado");
                        int skippedColumn = CloseableUtils.getColumnIndex(statement, "skipped");
                        int doneBooleanColumn = CloseableUtils.getColumnIndex(statement, "doneBoolean");
                        int cantidadActualColumn = CloseableUtils.getColumnIndex(statement, "cantidadActual");
                        int mesColumn = CloseableUtils.getColumnIndex(statement, "mes");
                        int semanaDelAnoColumn = CloseableUtils.getColumnIndex(statement, "semanaDelAno");
                        int anoColumn = CloseableUtils.getColumnIndex(statement, "ano");
                        int diaColumn = CloseableUtils.getColumnIndex(statement, "dia");
                        int streakColumn = CloseableUtils.getColumnIndex(statement, lZWhgmVJhapn.BKbXLntqmHrzAoa);
                        int diaSemanaColumn = CloseableUtils.getColumnIndex(statement, "diaSemana");
                        int cantidadObjetivoColumn = CloseableUtils.getColumnIndex(statement, "cantidadObjetivo");
                        int notaColumn = CloseableUtils.getColumnIndex(statement, "nota");
                        list = new ArrayList();
                        // Each joined row builds its own HabitTask and HabitDay, so a habit with
                        // 30 day rows produces 30 separate HabitTask objects with equal fields.
                        while (statement.step()) {
                            // Each side of the join is null when all of its columns are null.
                            HabitTask habitTask;
                            if (statement.isNull(idColumn) && statement.isNull(idPadreColumn) && statement.isNull(titleColumn)
                                    && statement.isNull(descripcionColumn) && statement.isNull(fechaInicioColumn)
                                    && statement.isNull(fechaFinColumn) && statement.isNull(unidadColumn)
                                    && statement.isNull(categoriaColumn) && statement.isNull(archivadoColumn)
                                    && statement.isNull(diasSemanaColumn) && statement.isNull(currentRequiredSubtasksColumn)
                                    && statement.isNull(parentKindColumn) && statement.isNull(isPendienteColumn)
                                    && statement.isNull(alarmReminderColumn) && statement.isNull(tipoCantidadColumn)
                                    && statement.isNull(tipoFrecuenciaColumn) && statement.isNull(horaActividadColumn)
                                    && statement.isNull(progressRatioColumn) && statement.isNull(diasPorPeriodoColumn)
                                    && statement.isNull(tipoPeriodoColumn) && statement.isNull(templateIdColumn)
                                    && statement.isNull(prioridadColumn)) {
                                habitTask = null;
                            } else {
                                // The habit-side mapping is the same as in loadHabitRows, apart
                                // from the column names looked up from constants for title,
                                // parentKind and progressRatio.
                                habitTask = new HabitTask();
                                habitTask.habitId = (int) statement.getLong(idColumn);
                                habitTask.previousHabitId = (int) statement.getLong(idPadreColumn);
                                habitTask.title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                                habitTask.note = statement.isNull(descripcionColumn) ? null : statement.getText(descripcionColumn);
                                habitTask.startDate = statement.isNull(fechaInicioColumn) ? null : statement.getText(fechaInicioColumn);
                                habitTask.endDate = statement.isNull(fechaFinColumn) ? null : statement.getText(fechaFinColumn);
                                habitTask.subtitle = statement.isNull(unidadColumn) ? null : statement.getText(unidadColumn);
                                habitTask.colorIndex = (int) statement.getLong(categoriaColumn);
                                habitTask.hasEndDate = (int) statement.getLong(archivadoColumn) != 0;
                                habitTask.reminderText = statement.isNull(diasSemanaColumn) ? null : statement.getText(diasSemanaColumn);
                                habitTask.itemCount = (int) statement.getLong(currentRequiredSubtasksColumn);
                                habitTask.parentKind = (int) statement.getLong(parentKindColumn);
                                habitTask.isCopy = (int) statement.getLong(isPendienteColumn) != 0;
                                habitTask.priority = (int) statement.getLong(alarmReminderColumn);
                                habitTask.repeatCount = (int) statement.getLong(tipoCantidadColumn);
                                habitTask.scheduleType = (int) statement.getLong(tipoFrecuenciaColumn);
                                habitTask.lastTime = statement.isNull(horaActividadColumn) ? null : statement.getText(horaActividadColumn);
                                habitTask.progressRatio = (float) statement.getDouble(progressRatioColumn);
                                habitTask.sortOrder = (int) statement.getLong(diasPorPeriodoColumn);
                                habitTask.monthlyMode = (int) statement.getLong(tipoPeriodoColumn);
                                // Here templateId is mapped inline with the same null check that
                                // loadHabitRows does through its separate variable.
                                habitTask.groupKey = statement.isNull(templateIdColumn) ? null : statement.getText(templateIdColumn);
                                habitTask.position = (int) statement.getLong(prioridadColumn);
                            }
                            HabitDay habitDay;
                            if (statement.isNull(idHxdColumn) && statement.isNull(fechaColumn) && statement.isNull(iniciadoColumn)
                                    && statement.isNull(estadoColumn) && statement.isNull(skippedColumn)
                                    && statement.isNull(doneBooleanColumn) && statement.isNull(cantidadActualColumn)
                                    && statement.isNull(mesColumn) && statement.isNull(semanaDelAnoColumn)
                                    && statement.isNull(anoColumn) && statement.isNull(diaColumn)
                                    && statement.isNull(streakColumn) && statement.isNull(diaSemanaColumn)
                                    && statement.isNull(cantidadObjetivoColumn) && statement.isNull(notaColumn)) {
                                habitDay = null;
                            } else {
                                // The day-side mapping is the same as in loadFirstDayEntry, with
                                // the streak column looked up by a constant name.
                                int dayId = (int) statement.getLong(idHxdColumn);
                                String date = statement.isNull(fechaColumn) ? null : statement.getText(fechaColumn);
                                float target = (float) statement.getDouble(cantidadObjetivoColumn);
                                habitDay = new HabitDay(dayId, target, date);
                                habitDay.started = (int) statement.getLong(iniciadoColumn) != 0;
                                habitDay.done = (int) statement.getLong(estadoColumn) != 0;
                                habitDay.skipped = (int) statement.getLong(skippedColumn) != 0;
                                habitDay.doneFlag = (int) statement.getLong(doneBooleanColumn) != 0;
                                habitDay.currentAmount = (float) statement.getDouble(cantidadActualColumn);
                                habitDay.month = (int) statement.getLong(mesColumn);
                                habitDay.weekOfYear = (int) statement.getLong(semanaDelAnoColumn);
                                habitDay.year = (int) statement.getLong(anoColumn);
                                habitDay.day = (int) statement.getLong(diaColumn);
                                habitDay.streak = (int) statement.getLong(streakColumn);
                                habitDay.dayOfWeek = (int) statement.getLong(diaSemanaColumn);
                                habitDay.note = statement.isNull(notaColumn) ? null : statement.getText(notaColumn);
                            }
                            // The pair keeps the order in which the joined rows come back. The
                            // query has no ORDER BY, so that order is left to the database.
                            list.add(new HabitWithDay(habitTask, habitDay));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 2:
                    // Delegates to loadHabitRows, which returns the habit and its relatives,
                    // newest id first.
                    return this.loadHabitRows(database);
                case 3: {
                    // Deletes the Categorias row whose id equals the bound value. step runs the
                    // statement once, and the case returns null whether or not a row was removed.
                    SqlStatement statement = ((DatabaseConnection) database).prepare("DELETE FROM CATEGORIAS WHERE id = ?");
                    long id = habitId;
                    try {
                        statement.bindLong(1, id);
                        // The return value of step is ignored, because a DELETE produces no rows
                        // to read.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
                case 4: {
                    // Removes only the HABITOS row whose id equals habitId exactly. The negated id
                    // and the child rows that loadHabitRows would return are not matched by this
                    // statement.
                    SqlStatement statement = ((DatabaseConnection) database).prepare("DELETE FROM HABITOS WHERE id = ?");
                    long id = habitId;
                    try {
                        statement.bindLong(1, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
                case 5: {
                    // Same statement as loadFirstAlarm, returning a HabitReminder or null when the
                    // habit has no alarms. Here the final field is filled from mensajeAlarma.
                    SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * FROM AlarmaXHabito WHERE idHabito == ? ORDER BY hora ASC LIMIT 1");
                    long id = habitId;
                    HabitReminder habitReminder;
                    try {
                        statement.bindLong(1, id);
                        int idHabitoColumn = CloseableUtils.getColumnIndex(statement, "idHabito");
                        int idAlarmaColumn = CloseableUtils.getColumnIndex(statement, "idAlarma");
                        int horaColumn = CloseableUtils.getColumnIndex(statement, "hora");
                        int horaFinColumn = CloseableUtils.getColumnIndex(statement, "horaFin");
                        int daysOfWeekColumn = CloseableUtils.getColumnIndex(statement, UVibxlbSEVvc.qfjstxepBYBUJg);
                        int tipoAlarmaColumn = CloseableUtils.getColumnIndex(statement, "tipoAlarma");
                        int sonarColumn = CloseableUtils.getColumnIndex(statement, "sonar");
                        int vibrarColumn = CloseableUtils.getColumnIndex(statement, "vibrar");
                        int repetirColumn = CloseableUtils.getColumnIndex(statement, "repetir");
                        int daysBeforeColumn = CloseableUtils.getColumnIndex(statement, "daysBefore");
                        int sonarSiempreColumn = CloseableUtils.getColumnIndex(statement, "sonarSiempre");
                        int mensajeAlarmaColumn = CloseableUtils.getColumnIndex(statement, "mensajeAlarma");
                        // Only the first row from ORDER BY hora ASC LIMIT 1 is read.
                        if (statement.step()) {
                            habitReminder = new HabitReminder();
                            habitReminder.habitId = (int) statement.getLong(idHabitoColumn);
                            habitReminder.reminderId = (int) statement.getLong(idAlarmaColumn);
                            habitReminder.ringtoneUri = statement.isNull(horaColumn) ? null : statement.getText(horaColumn);
                            habitReminder.label = statement.isNull(horaFinColumn) ? null : statement.getText(horaFinColumn);
                            habitReminder.daysOfWeek = statement.isNull(daysOfWeekColumn) ? null : statement.getText(daysOfWeekColumn);
                            habitReminder.notificationLevel = (int) statement.getLong(tipoAlarmaColumn);
                            habitReminder.vibrate = (int) statement.getLong(sonarColumn) != 0;
                            habitReminder.enabled = (int) statement.getLong(vibrarColumn) != 0;
                            habitReminder.snoozeMinutes = (int) statement.getLong(repetirColumn);
                            habitReminder.repeatType = (int) statement.getLong(daysBeforeColumn);
                            // Nonzero gives true. This is the same flag rule loadFirstAlarm writes
                            // with defaultTrue.
                            habitReminder.sound = (int) statement.getLong(sonarSiempreColumn) != 0;
                            habitReminder.ringtoneTitle = statement.isNull(mensajeAlarmaColumn) ? null : statement.getText(mensajeAlarmaColumn);
                        } else {
                            // No alarm row gives null, which invoke returns as it is.
                            habitReminder = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return habitReminder;
                }
                // Cases 6 to 22 each call one helper. Their numbering does not group them by
                // result type, so check the helper before relying on what a given kind returns.
                case 6:
                    return this.countDoneDays(database);
                case 7:
                    return this.countStartedPending(database);
                case 8:
                    return this.countDone(database);
                case 9:
                    return this.countDoneForTree(database);
                case 10:
                    // Returns a Double, unlike the neighbouring count cases, which return Integer.
                    return this.getTotalProgress(database);
                case 11:
                    return this.maxStreak(database);
                case 12:
                    return this.sumProgress(database);
                case 13:
                    return this.countSkipped(database);
                case 14:
                    // Cases 14 to 17 all return lists of PeriodValue in the same shape. They
                    // differ only in sum versus count and in single habit versus relatives.
                    return this.sumProgressByYearForTree(database);
                case 15:
                    return this.sumProgressByYear(database);
                case 16:
                    return this.countDoneByYear(database);
                case 17:
                    return this.countDoneByYearForTree(database);
                case 18:
                    // Cases 18 and 19 call helpers that run identical SQL and mapping.
                    return this.loadCategory(database);
                case 19:
                    return this.loadCategoryRecord(database);
                case 20:
                    // Case 20 matches case 5 apart from the column that fills ringtoneTitle.
                    return this.loadFirstAlarm(database);
                case 21:
                    return this.loadFirstDayEntry(database);
                case 22:
                    return this.loadLatestDoneDay(database);
                default: {
                    // Unscheduled work, limited to the slots the bound maximum leaves free.
                    SqlStatement statement = ((DatabaseConnection) database).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    // In this case the habitId field carries the slot maximum, not an id.
                    long limit = habitId;
                    ArrayList list;
                    try {
                        // The single placeholder sits inside the LIMIT subquery, so this value
                        // only changes how many rows come back, not which rows qualify.
                        statement.bindLong(1, limit);
                        int idColumn = CloseableUtils.getColumnIndex(statement, "id");
                        int stateColumn = CloseableUtils.getColumnIndex(statement, "state");
                        int workerClassNameColumn = CloseableUtils.getColumnIndex(statement, "worker_class_name");
                        int secondTextColumn = CloseableUtils.getColumnIndex(statement, bVgOhWKtVzGk.UNEdDvpMtM);
                        int inputColumn = CloseableUtils.getColumnIndex(statement, "input");
                        int secondDataColumn = CloseableUtils.getColumnIndex(statement, tiuMr.EmVl);
                        int initialDelayColumn = CloseableUtils.getColumnIndex(statement, "initial_delay");
                        int intervalDurationColumn = CloseableUtils.getColumnIndex(statement, "interval_duration");
                        int flexDurationColumn = CloseableUtils.getColumnIndex(statement, "flex_duration");
                        int runAttemptCountColumn = CloseableUtils.getColumnIndex(statement, "run_attempt_count");
                        int backoffPolicyColumn = CloseableUtils.getColumnIndex(statement, "backoff_policy");
                        int backoffDelayDurationColumn = CloseableUtils.getColumnIndex(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = CloseableUtils.getColumnIndex(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = CloseableUtils.getColumnIndex(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = CloseableUtils.getColumnIndex(statement, "schedule_requested_at");
                        int runInForegroundColumn = CloseableUtils.getColumnIndex(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = CloseableUtils.getColumnIndex(statement, "out_of_quota_policy");
                        int periodCountColumn = CloseableUtils.getColumnIndex(statement, "period_count");
                        int generationColumn = CloseableUtils.getColumnIndex(statement, "generation");
                        int nextScheduleTimeOverrideColumn = CloseableUtils.getColumnIndex(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = CloseableUtils.getColumnIndex(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = CloseableUtils.getColumnIndex(statement, "stop_reason");
                        int traceTagColumn = CloseableUtils.getColumnIndex(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = CloseableUtils.getColumnIndex(statement, "backoff_on_system_interruptions");
                        int networkKindColumn = CloseableUtils.getColumnIndex(statement, eXnQQoMu.uMTKf);
                        int requiredNetworkRequestColumn = CloseableUtils.getColumnIndex(statement, "required_network_request");
                        int requiresChargingColumn = CloseableUtils.getColumnIndex(statement, "requires_charging");
                        int requiresDeviceIdleColumn = CloseableUtils.getColumnIndex(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = CloseableUtils.getColumnIndex(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = CloseableUtils.getColumnIndex(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = CloseableUtils.getColumnIndex(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = CloseableUtils.getColumnIndex(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CloseableUtils.getColumnIndex(statement, "content_uri_triggers");
                        list = new ArrayList();
                        while (statement.step()) {
                            // id, worker_class_name and the following text column are read with no
                            // NULL check, unlike trace_tag further down.
                            String workId = statement.getText(idColumn);
                            // Stored integers for state, backoff policy, quota policy and network
                            // kind are turned into their enum-like types by the FontCallback
                            // converters.
                            WorkRunState state = FontCallback.toWorkRunState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String secondText = statement.getText(secondTextColumn);
                            byte[] inputBlob = statement.getBlob(inputColumn);
                            WorkData defaultData = WorkData.DEFAULT;
                            // The input blob and the second data blob are each decoded by
                            // BlockingRunner.fromByteArray into WorkData.
                            WorkData input = BlockingRunner.fromByteArray(inputBlob);
                            WorkData secondData = BlockingRunner.fromByteArray(statement.getBlob(secondDataColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffMode backoffMode = FontCallback.toBackoffMode((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            // Kept as the raw long that the query filtered on, so every row in
                            // this list carries -1 here.
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            QuotaPolicy quotaPolicy = FontCallback.toQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag may be NULL and then stays null.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            Number interruptionsValue;
                            // This column can hold three states. NULL stays null, 0 becomes
                            // Boolean.FALSE and any other value becomes Boolean.TRUE, so "not set"
                            // is kept apart from false.
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                interruptionsValue = null;
                            } else {
                                interruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            }
                            // Checks the boxed value against null before unboxing, which avoids a
                            // NullPointerException for the NULL case.
                            Boolean backoffOnSystemInterruptions = interruptionsValue != null ? Boolean.valueOf(interruptionsValue.intValue() != 0) : null;
                            NetworkKind networkKind = FontCallback.toNetworkKind((int) statement.getLong(networkKindColumn));
                            // The network request and the content URI triggers are stored as blobs
                            // and decoded by FontCallback helpers.
                            NetworkRequestSpec networkRequest = FontCallback.toNetworkRequestSpec(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = FontCallback.toContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                            // The network, device and content-trigger fields are gathered into one
                            // Constraints object, which is then passed to ActionRequest as a
                            // single argument.
                            Constraints constraints = new Constraints(networkRequest, networkKind, requiresCharging, requiresDeviceIdle,
                                    requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay,
                                    contentUriTriggers);
                            // The arguments are positional and many of them share a type (several
                            // longs and ints), so a reordered constructor would still compile and
                            // map values into the wrong fields.
                            list.add(new ActionRequest(workId, state, workerClassName, secondText, input, secondData, initialDelay,
                                    intervalDuration, flexDuration, constraints, runAttemptCount, backoffMode, backoffDelayDuration,
                                    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, quotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                    traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns normally, because it always throws. The throw keyword here is
            // only there so the compiler accepts that invoke does not fall off the end without a
            // value.
            throw rethrow(th);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable,
        // checked or not, propagates with its own type and stack instead of being wrapped.
        throw (T) thrown;
    }
}
