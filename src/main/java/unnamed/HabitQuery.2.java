/*
 * Runs one SQL statement on the connection passed to invoke, binding a fixed layout of arguments
 * held in its fields, and returns either HabitTask rows or a single integer. Both modes bind the
 * same slots in this order: a text, a flag, the first id list, a flag, the second list, a flag,
 * the third list, secondText, and then six numbers. Mode 0 maps each result row onto a new
 * HabitTask. Any other mode returns column 0 of one row, or 0. The statement is closed in a
 * finally block on both paths.
 */
package unnamed;

import android.view.strings.afgjqEfhounjwr;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each instance is built once with every argument to bind; all fields are final references, and
 * the three list sizes are passed separately from the lists.
 */
public final class HabitQuery implements ActivityPickCallback {
    /**
     * 0 selects the HabitTask list result; any other value selects the single-integer result.
     */
    public final int mode;
    public final String sql;
    public final String firstText;
    public final Boolean firstFlag;
    public final ArrayList firstValues;
    /**
     * Must equal firstValues.size(), because later slot positions are computed from this count and
     * not from the list, so a mismatch shifts or overlaps the bindings that follow.
     */
    public final int firstValuesCount;
    public final Boolean secondFlag;
    public final ArrayList secondValues;
    /**
     * Must equal secondValues.size() for the same reason; thirdValuesCount must likewise match
     * thirdValues.
     */
    public final int secondValuesCount;
    public final Boolean thirdFlag;
    public final ArrayList thirdValues;
    public final int thirdValuesCount;
    public final String secondText;
    /**
     * Among the six trailing slots, firstNumber is bound three times, secondNumber twice, and
     * thirdNumber once, last.
     */
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;

    /**
     * mode is the final parameter, after sql and the arguments in the order their slots use them.
     */
    public HabitQuery(String sql, String firstText, Boolean firstFlag, ArrayList firstValues, int firstValuesCount, Boolean secondFlag, ArrayList secondValues, int secondValuesCount, Boolean thirdFlag, ArrayList thirdValues, int thirdValuesCount, String secondText, int firstNumber, int secondNumber, int thirdNumber, int mode) {
        this.mode = mode;
        this.sql = sql;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.firstValues = firstValues;
        this.firstValuesCount = firstValuesCount;
        this.secondFlag = secondFlag;
        this.secondValues = secondValues;
        this.secondValuesCount = secondValuesCount;
        this.thirdFlag = thirdFlag;
        this.thirdValues = thirdValues;
        this.thirdValuesCount = thirdValuesCount;
        this.secondText = secondText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }

    /**
     * obj must be an np2, or the cast below throws ClassCastException; the three flags are
     * unboxed, so a null Boolean throws NullPointerException while binding.
     */
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        String sql = this.sql;
        String firstText = this.firstText;
        Boolean firstFlag = this.firstFlag;
        ArrayList firstValues = this.firstValues;
        int firstValuesCount = this.firstValuesCount;
        Boolean secondFlag = this.secondFlag;
        ArrayList secondValues = this.secondValues;
        int secondValuesCount = this.secondValuesCount;
        Boolean thirdFlag = this.thirdFlag;
        ArrayList thirdValues = this.thirdValues;
        int thirdValuesCount = this.thirdValuesCount;
        String secondText = this.secondText;
        int firstNumber = this.firstNumber;
        int secondNumber = this.secondNumber;
        int thirdNumber = this.thirdNumber;
        np2 connection = (np2) obj;
        switch (mode) {
            case 0: {
                // The statement comes from connection.L(sql), so the placeholders in sql must
                // follow the slot layout bound below.
                tp2 statement = connection.L(sql);
                try {
                    // For slot 1, a null firstText goes through a, and otherwise z receives the
                    // text.
                    if (firstText == null) {
                        statement.a(1);
                    } else {
                        statement.z(1, firstText);
                    }
                    // Slot 2 receives 1 for true and 0 for false, the same encoding used for the
                    // other two flags.
                    statement.e(2, firstFlag.booleanValue() ? 1 : 0);
                    // The first list fills slots from 3 upward, one per element in iteration
                    // order; null elements go through a, and the rest are bound as int. An element
                    // that is not an Integer throws ClassCastException.
                    Iterator<?> firstIterator = firstValues.iterator();
                    int firstIndex = 3;
                    while (firstIterator.hasNext()) {
                        Integer value = (Integer) firstIterator.next();
                        if (value == null) {
                            statement.a(firstIndex);
                        } else {
                            statement.e(firstIndex, value.intValue());
                        }
                        firstIndex++;
                    }
                    // later placeholder positions shift by the sizes of the id lists
                    statement.e(firstValuesCount + 3, secondFlag.booleanValue() ? 1 : 0);
                    Iterator<?> secondIterator = secondValues.iterator();
                    // Worked example with list sizes 2, 1 and 3: text at 1, flag at 2, first list
                    // at 3 to 4, second flag at 5, second list from secondStart = 6, third flag at
                    // 6 + 1 = 7, third list from 2 + 5 + 1 = 8 to 10, and secondText at 8 + 3 =
                    // 11.
                    int secondStart = firstValuesCount + 4;
                    int secondIndex = secondStart;
                    while (secondIterator.hasNext()) {
                        Integer value = (Integer) secondIterator.next();
                        if (value == null) {
                            statement.a(secondIndex);
                        } else {
                            statement.e(secondIndex, value.intValue());
                        }
                        secondIndex++;
                    }
                    // The third flag sits right after the second list; it is computed from
                    // secondStart and the count rather than from secondIndex, and the two agree
                    // only when the count matches the list size.
                    statement.e(secondStart + secondValuesCount, thirdFlag.booleanValue() ? 1 : 0);
                    // Equals secondStart + secondValuesCount + 1, the slot right after the third
                    // flag.
                    int thirdStart = firstValuesCount + 5 + secondValuesCount;
                    int thirdIndex = thirdStart;
                    Iterator<?> thirdIterator = thirdValues.iterator();
                    while (thirdIterator.hasNext()) {
                        Integer value = (Integer) thirdIterator.next();
                        if (value == null) {
                            statement.a(thirdIndex);
                        } else {
                            statement.e(thirdIndex, value.intValue());
                        }
                        thirdIndex++;
                    }
                    // secondText takes the slot after the last third-list element.
                    statement.z(thirdStart + thirdValuesCount, secondText);
                    // The six numeric slots take their positions from QueryStrings.computeIndex,
                    // with base offsets 6 through 11 and the three list sizes, so they move with
                    // the lists like the slots above.
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 6, secondValuesCount, thirdValuesCount), firstNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 7, secondValuesCount, thirdValuesCount), firstNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 8, secondValuesCount, thirdValuesCount), secondNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 9, secondValuesCount, thirdValuesCount), firstNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 10, secondValuesCount, thirdValuesCount), secondNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 11, secondValuesCount, thirdValuesCount), thirdNumber);
                    // Column positions are looked up once through CloseableUtils.columnIndex
                    // before the row loop, so every row is read by fixed index.
                    int idIndex = CloseableUtils.columnIndex(statement, "");
                    int parentIdIndex = CloseableUtils.columnIndex(statement, "idPadre");
                    int nameIndex = CloseableUtils.columnIndex(statement, "nombre");
                    int noteIndex = CloseableUtils.columnIndex(statement, "descripcion");
                    int startDateIndex = CloseableUtils.columnIndex(statement, "fecha_inicio");
                    int endDateIndex = CloseableUtils.columnIndex(statement, "fecha_fin");
                    int unitIndex = CloseableUtils.columnIndex(statement, "unidad");
                    int categoryIndex = CloseableUtils.columnIndex(statement, "categoria");
                    int archivedIndex = CloseableUtils.columnIndex(statement, "archivado");
                    int weekDaysIndex = CloseableUtils.columnIndex(statement, "diasSemana");
                    int requiredSubtasksIndex = CloseableUtils.columnIndex(statement, "currentRequiredSubtasks");
                    int todoIndex = CloseableUtils.columnIndex(statement, "isTodo");
                    int pendingIndex = CloseableUtils.columnIndex(statement, "isPendiente");
                    int alarmReminderIndex = CloseableUtils.columnIndex(statement, "alarmReminder");
                    int quantityTypeIndex = CloseableUtils.columnIndex(statement, "tipoCantidad");
                    int frequencyTypeIndex = CloseableUtils.columnIndex(statement, "tipoFrecuencia");
                    int activityTimeIndex = CloseableUtils.columnIndex(statement, "horaActividad");
                    int targetAmountIndex = CloseableUtils.columnIndex(statement, "cantidadObjetivoActual");
                    int daysPerPeriodIndex = CloseableUtils.columnIndex(statement, "diasPorPeriodo");
                    int periodTypeIndex = CloseableUtils.columnIndex(statement, "tipoPeriodo");
                    int extraTextIndex = CloseableUtils.columnIndex(statement, afgjqEfhounjwr.bUdIlkkHVhxhsQ);
                    int priorityIndex = CloseableUtils.columnIndex(statement, "prioridad");
                    ArrayList tasks = new ArrayList();
                    // Each pass where statement.D() returns true builds and appends one HabitTask;
                    // with no passes, the list comes back empty rather than null.
                    while (statement.D()) {
                        HabitTask habitTask = new HabitTask();
                        // Integer columns are read as long and cast to int, which keeps only the
                        // low 32 bits of larger values.
                        habitTask.id = (int) statement.getLong(idIndex);
                        habitTask.parentId = (int) statement.getLong(parentIdIndex);
                        // Text columns that isNull reports as null stay null on the task instead
                        // of being read with n.
                        habitTask.name = statement.isNull(nameIndex) ? null : statement.n(nameIndex);
                        habitTask.note = statement.isNull(noteIndex) ? null : statement.n(noteIndex);
                        habitTask.startDate = statement.isNull(startDateIndex) ? null : statement.n(startDateIndex);
                        habitTask.endDate = statement.isNull(endDateIndex) ? null : statement.n(endDateIndex);
                        habitTask.unit = statement.isNull(unitIndex) ? null : statement.n(unitIndex);
                        habitTask.category = (int) statement.getLong(categoryIndex);
                        // Stored as an integer; any non-zero value counts as true, e.g. 2 gives
                        // archived = true.
                        habitTask.archived = ((int) statement.getLong(archivedIndex)) != 0;
                        habitTask.weekDays = statement.isNull(weekDaysIndex) ? null : statement.n(weekDaysIndex);
                        habitTask.currentRequiredSubtasks = (int) statement.getLong(requiredSubtasksIndex);
                        habitTask.todo = (int) statement.getLong(todoIndex);
                        habitTask.pending = ((int) statement.getLong(pendingIndex)) != 0;
                        habitTask.alarmReminder = (int) statement.getLong(alarmReminderIndex);
                        habitTask.quantityType = (int) statement.getLong(quantityTypeIndex);
                        habitTask.frequencyType = (int) statement.getLong(frequencyTypeIndex);
                        habitTask.activityTime = statement.isNull(activityTimeIndex) ? null : statement.n(activityTimeIndex);
                        // Read as double and narrowed to float, so very precise amounts may be
                        // rounded.
                        habitTask.targetAmount = (float) statement.getDouble(targetAmountIndex);
                        habitTask.daysPerPeriod = (int) statement.getLong(daysPerPeriodIndex);
                        habitTask.periodType = (int) statement.getLong(periodTypeIndex);
                        habitTask.extraText = statement.isNull(extraTextIndex) ? null : statement.n(extraTextIndex);
                        habitTask.priority = (int) statement.getLong(priorityIndex);
                        tasks.add(habitTask);
                    }
                    // Returned from inside try; the finally block still closes the statement
                    // before the list reaches the caller.
                    return tasks;
                } finally {
                    statement.close();
                }
            }
            // Binds exactly the same slots as mode 0; only the reading afterwards differs.
            default: {
                tp2 statement = connection.L(sql);
                try {
                    if (firstText == null) {
                        statement.a(1);
                    } else {
                        statement.z(1, firstText);
                    }
                    statement.e(2, firstFlag.booleanValue() ? 1 : 0);
                    Iterator<?> firstIterator = firstValues.iterator();
                    int firstIndex = 3;
                    while (firstIterator.hasNext()) {
                        Integer value = (Integer) firstIterator.next();
                        if (value == null) {
                            statement.a(firstIndex);
                        } else {
                            statement.e(firstIndex, value.intValue());
                        }
                        firstIndex++;
                    }
                    statement.e(firstValuesCount + 3, secondFlag.booleanValue() ? 1 : 0);
                    Iterator<?> secondIterator = secondValues.iterator();
                    int secondStart = firstValuesCount + 4;
                    int secondIndex = secondStart;
                    while (secondIterator.hasNext()) {
                        Integer value = (Integer) secondIterator.next();
                        if (value == null) {
                            statement.a(secondIndex);
                        } else {
                            statement.e(secondIndex, value.intValue());
                        }
                        secondIndex++;
                    }
                    statement.e(secondStart + secondValuesCount, thirdFlag.booleanValue() ? 1 : 0);
                    int thirdStart = firstValuesCount + 5 + secondValuesCount;
                    int thirdIndex = thirdStart;
                    Iterator<?> thirdIterator = thirdValues.iterator();
                    while (thirdIterator.hasNext()) {
                        Integer value = (Integer) thirdIterator.next();
                        if (value == null) {
                            statement.a(thirdIndex);
                        } else {
                            statement.e(thirdIndex, value.intValue());
                        }
                        thirdIndex++;
                    }
                    statement.z(thirdStart + thirdValuesCount, secondText);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 6, secondValuesCount, thirdValuesCount), firstNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 7, secondValuesCount, thirdValuesCount), firstNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 8, secondValuesCount, thirdValuesCount), secondNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 9, secondValuesCount, thirdValuesCount), firstNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 10, secondValuesCount, thirdValuesCount), secondNumber);
                    statement.e(QueryStrings.computeIndex(firstValuesCount, 11, secondValuesCount, thirdValuesCount), thirdNumber);
                    // Only column 0 is read, narrowed from long to int and boxed; when
                    // statement.D() returns false, the result is Integer 0.
                    return Integer.valueOf(statement.D() ? (int) statement.getLong(0) : 0);
                } finally {
                    // Runs on normal return and on exceptions from binding or reading alike.
                    statement.close();
                }
            }
        }
    }
}
