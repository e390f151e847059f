/*
 * Runs one prepared SQL query against a DatabaseConnection and turns every result row into a
 * HabitTask. The constructor only captures the SQL, a list of leading integer arguments and a
 * fixed block of dates, period type, amount and flag. invoke does the work when it is called with
 * the connection. It binds the parameters, looks up each column index by name once, and steps
 * through the rows copying columns into new HabitTask objects. It closes the statement whether the
 * read succeeds or throws.
 */
package unnamed;

import androidx.appcompat.app.UACc.DIDBpK;

import com.google.common.cache.ojq.uTUUZYSarjkH;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.tiuMr;

import java.util.ArrayList;

public final class ActivityQueryTask implements ActivityPickCallback {
    public final String sql;
    public final Integer[] args;
    /**
     * paramOffset is the 1-based position just before the fixed block. The fourteen fixed values
     * go to positions paramOffset+1 through paramOffset+14, however many entries args holds.
     */
    public final int paramOffset;
    public final int fromDate;
    public final int toDate;
    public final int periodType;
    public final int startDate;
    public final int endDate;
    public final int amount;
    public final boolean flag;

    public ActivityQueryTask(String sql, Integer[] args, int paramOffset, int fromDate, int toDate, int periodType, int startDate, int endDate, int amount, boolean flag) {
        this.sql = sql;
        this.args = args;
        this.paramOffset = paramOffset;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.periodType = periodType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.amount = amount;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DatabaseConnection; anything else fails this cast with a
        // ClassCastException before a statement is prepared.
        DatabaseConnection databaseConnection = (DatabaseConnection) obj;
        String sql2 = sql;
        Integer[] args = this.args;
        int paramOffset = this.paramOffset;
        int fromDate = this.fromDate;
        int toDate = this.toDate;
        int periodType = this.periodType;
        int startDate = this.startDate;
        int endDate = this.endDate;
        int amount = this.amount;
        boolean flag = this.flag;
        // The statement is prepared outside the try, so the finally block only ever closes a
        // statement that was actually created.
        SqlStatement statement = databaseConnection.prepare(sql2);
        try {
            // Bind the leading arguments first, then the shared parameters after paramOffset.
            int length = args.length;
            int index = 0;
            // SQL parameter positions are 1-based, so the first args entry goes to position 1, and
            // the loop advances paramIndex and index together.
            int paramIndex = 1;
            while (index < length) {
                Integer num = args[index];
                // A null Integer in args is bound as SQL NULL instead of being unboxed, which
                // would throw.
                if (num == null) {
                    statement.bindNull(paramIndex);
                } else {
                    statement.bindLong(paramIndex, num.intValue());
                }
                paramIndex++;
                index++;
            }
            // The fixed block reuses values: fromDate goes to offsets 1, 2 and 4, toDate to 3 and
            // 5, startDate to 7, 8 and 10, endDate to 9 and 11, and the flag to 13 and 14. With
            // paramOffset 2, fromDate lands at positions 3, 4 and 6 and the last flag at 16, so
            // the SQL must order its placeholders exactly this way.
            long fromValue = fromDate;
            statement.bindLong(paramOffset + 1, fromValue);
            statement.bindLong(paramOffset + 2, fromValue);
            long toValue = toDate;
            statement.bindLong(paramOffset + 3, toValue);
            statement.bindLong(paramOffset + 4, fromValue);
            statement.bindLong(paramOffset + 5, toValue);
            statement.bindLong(paramOffset + 6, periodType);
            long startValue = startDate;
            statement.bindLong(paramOffset + 7, startValue);
            statement.bindLong(paramOffset + 8, startValue);
            long endValue = endDate;
            statement.bindLong(paramOffset + 9, endValue);
            statement.bindLong(paramOffset + 10, startValue);
            statement.bindLong(paramOffset + 11, endValue);
            statement.bindLong(paramOffset + 12, amount);
            // The boolean is bound as the integer 1 for true and 0 for false.
            long flagValue = flag ? 1L : 0L;
            statement.bindLong(paramOffset + 13, flagValue);
            statement.bindLong(paramOffset + 14, flagValue);
            // Column indexes are looked up by name once, before stepping, and reused for every
            // row, so these names must match the result columns of the SQL.
            int habitIdColumn = CloseableUtils.columnIndex(statement, "id");
            int previousHabitIdColumn = CloseableUtils.columnIndex(statement, "idPadre");
            int titleColumn = CloseableUtils.columnIndex(statement, uTUUZYSarjkH.eKDACgnyHOa);
            int noteColumn = CloseableUtils.columnIndex(statement, "descripcion");
            int startDateColumn = CloseableUtils.columnIndex(statement, "fecha_inicio");
            int endDateColumn = CloseableUtils.columnIndex(statement, "fecha_fin");
            int subtitleColumn = CloseableUtils.columnIndex(statement, "unidad");
            int colorIndexColumn = CloseableUtils.columnIndex(statement, "categoria");
            int hasEndDateColumn = CloseableUtils.columnIndex(statement, tiuMr.zvodkQITRcHd);
            int reminderTextColumn = CloseableUtils.columnIndex(statement, "diasSemana");
            int itemCountColumn = CloseableUtils.columnIndex(statement, "currentRequiredSubtasks");
            int parentKindColumn = CloseableUtils.columnIndex(statement, "isTodo");
            int isCopyColumn = CloseableUtils.columnIndex(statement, "isPendiente");
            int priorityColumn = CloseableUtils.columnIndex(statement, "alarmReminder");
            int repeatCountColumn = CloseableUtils.columnIndex(statement, "tipoCantidad");
            int scheduleTypeColumn = CloseableUtils.columnIndex(statement, "tipoFrecuencia");
            int lastTimeColumn = CloseableUtils.columnIndex(statement, "horaActividad");
            int progressRatioColumn = CloseableUtils.columnIndex(statement, DIDBpK.RZXpSL);
            int sortOrderColumn = CloseableUtils.columnIndex(statement, "diasPorPeriodo");
            int monthlyModeColumn = CloseableUtils.columnIndex(statement, "tipoPeriodo");
            int groupKeyColumn = CloseableUtils.columnIndex(statement, "templateId");
            int positionColumn = CloseableUtils.columnIndex(statement, "prioridad");
            ArrayList tasks = new ArrayList();
            // step moves to the next row and returns false after the last one, so an empty result
            // yields an empty list.
            while (statement.step()) {
                HabitTask task = new HabitTask();
                // Integer columns are read as long and narrowed to int, which keeps only the low
                // 32 bits of larger values.
                task.habitId = (int) statement.getLong(habitIdColumn);
                task.previousHabitId = (int) statement.getLong(previousHabitIdColumn);
                // Text columns are checked with isNull first, so a SQL NULL becomes a Java null
                // field.
                task.title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                task.note = statement.isNull(noteColumn) ? null : statement.getText(noteColumn);
                task.startDate = statement.isNull(startDateColumn) ? null : statement.getText(startDateColumn);
                task.endDate = statement.isNull(endDateColumn) ? null : statement.getText(endDateColumn);
                task.subtitle = statement.isNull(subtitleColumn) ? null : statement.getText(subtitleColumn);
                task.colorIndex = (int) statement.getLong(colorIndexColumn);
                // Flag columns map any nonzero value to true, so 2 or -1 also count as true.
                task.hasEndDate = ((int) statement.getLong(hasEndDateColumn)) != 0;
                task.reminderText = statement.isNull(reminderTextColumn) ? null : statement.getText(reminderTextColumn);
                task.itemCount = (int) statement.getLong(itemCountColumn);
                task.parentKind = (int) statement.getLong(parentKindColumn);
                task.isCopy = ((int) statement.getLong(isCopyColumn)) != 0;
                task.priority = (int) statement.getLong(priorityColumn);
                task.repeatCount = (int) statement.getLong(repeatCountColumn);
                task.scheduleType = (int) statement.getLong(scheduleTypeColumn);
                task.lastTime = statement.isNull(lastTimeColumn) ? null : statement.getText(lastTimeColumn);
                // This column is read as a double and narrowed to float, which keeps only about
                // seven significant digits.
                task.progressRatio = (float) statement.getDouble(progressRatioColumn);
                task.sortOrder = (int) statement.getLong(sortOrderColumn);
                task.monthlyMode = (int) statement.getLong(monthlyModeColumn);
                task.groupKey = statement.isNull(groupKeyColumn) ? null : statement.getText(groupKeyColumn);
                task.position = (int) statement.getLong(positionColumn);
                tasks.add(task);
            }
            return tasks;
        } finally {
            // Closing here releases the statement both on the normal return and on any exception
            // thrown while binding or reading.
            statement.close();
        }
    }
}
