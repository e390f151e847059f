/*
 * Runs one parameterized SQL query on a connection and returns the matching rows as an ArrayList
 * of HabitTask objects. The constructor captures every argument; invoke binds them to numbered
 * placeholders in a fixed layout (a text value, three flag-plus-id-list groups, then five integer
 * bounds, some bound more than once) and reads each row by column name. The statement is closed on
 * every path, and any throwable, checked or not, is rethrown unchanged. Variant 0 and every other
 * variant value run the same steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskListQuery implements ActivityPickCallback {
    /**
     * Chooses the switch branch in invoke; value 0 and any other value perform the same binding
     * and row mapping.
     */
    public final int variant;
    /**
     * SQL text prepared on the connection; its placeholders must line up with the positions bound
     * in invoke.
     */
    public final String sql;
    /**
     * Bound at position 1, as SQL NULL when null.
     */
    public final String textArg;
    /**
     * Each flag is bound as 1 or 0 right before its id list; a null flag throws
     * NullPointerException on unboxing, which invoke rethrows.
     */
    public final Boolean firstFlag;
    /**
     * Each id list is bound one element per placeholder, with null elements bound as SQL NULL.
     */
    public final ArrayList firstIds;
    /**
     * Each count must equal its list's size: the loops advance by the real list size while later
     * positions are computed from the counts, so a mismatch overwrites or skips placeholders.
     */
    public final int firstIdsCount;
    public final Boolean secondFlag;
    public final ArrayList secondIds;
    public final int secondIdsCount;
    public final Boolean thirdFlag;
    public final ArrayList thirdIds;
    public final int thirdIdsCount;
    /**
     * firstBound goes to three positions and secondBound to two, both right after the third id
     * list.
     */
    public final int firstBound;
    public final int secondBound;
    /**
     * thirdBound, fourthBound and fifthBound fill offsets 10 to 12, once each.
     */
    public final int thirdBound;
    public final int fourthBound;
    public final int fifthBound;

    /**
     * Stores every argument as given; the lists are kept by reference, so changes made to them
     * before invoke affect what is bound.
     */
    public TaskListQuery(String sql, String textArg, Boolean firstFlag, ArrayList firstIds, int firstIdsCount, Boolean secondFlag, ArrayList secondIds, int secondIdsCount, Boolean thirdFlag, ArrayList thirdIds, int thirdIdsCount, int firstBound, int secondBound, int thirdBound, int fourthBound, int fifthBound, int variant) {
        this.variant = variant;
        this.sql = sql;
        this.textArg = textArg;
        this.firstFlag = firstFlag;
        this.firstIds = firstIds;
        this.firstIdsCount = firstIdsCount;
        this.secondFlag = secondFlag;
        this.secondIds = secondIds;
        this.secondIdsCount = secondIdsCount;
        this.thirdFlag = thirdFlag;
        this.thirdIds = thirdIds;
        this.thirdIdsCount = thirdIdsCount;
        this.firstBound = firstBound;
        this.secondBound = secondBound;
        this.thirdBound = thirdBound;
        this.fourthBound = fourthBound;
        this.fifthBound = fifthBound;
    }

    // Binds the query arguments in placeholder order, then maps each result row to a HabitTask.
    @Override
    public final Object invoke(Object connection) {
        try {
            // Fields are read into locals once; both branches use only these copies.
            int variant = this.variant;
            int fifthBound = this.fifthBound;
            int fourthBound = this.fourthBound;
            int thirdBound = this.thirdBound;
            int secondBound = this.secondBound;
            int firstBound = this.firstBound;
            int thirdIdsCount = this.thirdIdsCount;
            ArrayList thirdIds = this.thirdIds;
            Boolean thirdFlag = this.thirdFlag;
            int secondIdsCount = this.secondIdsCount;
            ArrayList secondIds = this.secondIds;
            Boolean secondFlag = this.secondFlag;
            int firstIdsCount = this.firstIdsCount;
            ArrayList firstIds = this.firstIds;
            Boolean firstFlag = this.firstFlag;
            String textArg = this.textArg;
            String sql = this.sql;
            switch (variant) {
                case 0:
                    // The connection argument must be a SqlConnection; the prepared statement is
                    // closed in the finally block whether the method returns or throws.
                    SqlStatement statement = ((SqlConnection) connection).prepare(sql);
                    try {
                        if (textArg == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, textArg);
                        }
                        statement.bindLong(2, (long) (firstFlag.booleanValue() ? 1 : 0));
                        // Ids of the first list take positions 3, 4 and onward; with two ids they
                        // use 3 and 4.
                        int firstIndex = 3;
                        Iterator<Integer> it = firstIds.iterator();
                        while (it.hasNext()) {
                            Integer num = it.next();
                            // A null id is bound as SQL NULL rather than skipped, so each element
                            // always takes one position.
                            if (num == null) {
                                statement.bindNull(firstIndex);
                            } else {
                                statement.bindLong(firstIndex, (long) num.intValue());
                            }
                            firstIndex++;
                        }
                        // secondFlag follows the first list at firstIdsCount + 3: with two first
                        // ids that is position 5.
                        statement.bindLong(firstIdsCount + 3, (long) (secondFlag.booleanValue() ? 1 : 0));
                        // The second list starts one past its flag; with two first ids it begins
                        // at 6.
                        int secondStart = firstIdsCount + 4;
                        Iterator<Integer> it2 = secondIds.iterator();
                        int secondIndex = secondStart;
                        while (it2.hasNext()) {
                            Integer num2 = it2.next();
                            if (num2 == null) {
                                statement.bindNull(secondIndex);
                            } else {
                                statement.bindLong(secondIndex, (long) num2.intValue());
                            }
                            secondIndex++;
                        }
                        // thirdFlag sits right after the second list; with counts 2 and 1 it is 6
                        // + 1 = 7.
                        statement.bindLong(secondStart + secondIdsCount, (long) (thirdFlag.booleanValue() ? 1 : 0));
                        // The third list begins one past thirdFlag: 2 + 5 + 1 = 8 for counts 2 and
                        // 1.
                        int thirdStart = firstIdsCount + 5 + secondIdsCount;
                        Iterator<Integer> it3 = thirdIds.iterator();
                        int thirdIndex = thirdStart;
                        while (it3.hasNext()) {
                            Integer num3 = it3.next();
                            if (num3 == null) {
                                statement.bindNull(thirdIndex);
                            } else {
                                statement.bindLong(thirdIndex, (long) num3.intValue());
                            }
                            thirdIndex++;
                        }
                        long first = firstBound;
                        // firstBound is bound directly after the third list; with counts 2, 1 and
                        // 0 that is position 8 + 0 = 8.
                        statement.bindLong(thirdStart + thirdIdsCount, first);
                        // The remaining seven positions come from IndexMath.bindIndex with the
                        // three counts and offsets 6 to 12, so they depend on the list counts too.
                        statement.bindLong(IndexMath.bindIndex(firstIdsCount, 6, secondIdsCount, thirdIdsCount), first);
                        int seventhIndex = IndexMath.bindIndex(firstIdsCount, 7, secondIdsCount, thirdIdsCount);
                        long second = secondBound;
                        statement.bindLong(seventhIndex, second);
                        // firstBound and secondBound are bound again at offsets 8 and 9, so the
                        // statement receives each of these values at more than one placeholder.
                        statement.bindLong(IndexMath.bindIndex(firstIdsCount, 8, secondIdsCount, thirdIdsCount), first);
                        statement.bindLong(IndexMath.bindIndex(firstIdsCount, 9, secondIdsCount, thirdIdsCount), second);
                        statement.bindLong(IndexMath.bindIndex(firstIdsCount, 10, secondIdsCount, thirdIdsCount), thirdBound);
                        statement.bindLong(IndexMath.bindIndex(firstIdsCount, 11, secondIdsCount, thirdIdsCount), fourthBound);
                        statement.bindLong(IndexMath.bindIndex(firstIdsCount, 12, secondIdsCount, thirdIdsCount), fifthBound);
                        // Column positions are resolved once by name before the first row, not per
                        // row; the result set must carry columns with these names.
                        int idColumn = CloseableUtils.getColumnIndex(statement, "id");
                        int parentIdColumn = CloseableUtils.getColumnIndex(statement, "idPadre");
                        int nameColumn = CloseableUtils.getColumnIndex(statement, "nombre");
                        int descriptionColumn = CloseableUtils.getColumnIndex(statement, "descripcion");
                        int startDateColumn = CloseableUtils.getColumnIndex(statement, "fecha_inicio");
                        int endDateColumn = CloseableUtils.getColumnIndex(statement, "fecha_fin");
                        int unitColumn = CloseableUtils.getColumnIndex(statement, "unidad");
                        int categoryColumn = CloseableUtils.getColumnIndex(statement, "categoria");
                        int archivedColumn = CloseableUtils.getColumnIndex(statement, "archivado");
                        int weekDaysColumn = CloseableUtils.getColumnIndex(statement, "diasSemana");
                        int requiredSubtasksColumn = CloseableUtils.getColumnIndex(statement, "currentRequiredSubtasks");
                        int isTodoColumn = CloseableUtils.getColumnIndex(statement, "isTodo");
                        int pendingColumn = CloseableUtils.getColumnIndex(statement, "isPendiente");
                        int alarmReminderColumn = CloseableUtils.getColumnIndex(statement, "alarmReminder");
                        int quantityTypeColumn = CloseableUtils.getColumnIndex(statement, "tipoCantidad");
                        int frequencyTypeColumn = CloseableUtils.getColumnIndex(statement, "tipoFrecuencia");
                        int activityTimeColumn = CloseableUtils.getColumnIndex(statement, "horaActividad");
                        int targetQuantityColumn = CloseableUtils.getColumnIndex(statement, "cantidadObjetivoActual");
                        int daysPerPeriodColumn = CloseableUtils.getColumnIndex(statement, "diasPorPeriodo");
                        int periodTypeColumn = CloseableUtils.getColumnIndex(statement, "tipoPeriodo");
                        int templateIdColumn = CloseableUtils.getColumnIndex(statement, "templateId");
                        int priorityColumn = CloseableUtils.getColumnIndex(statement, "prioridad");
                        ArrayList tasks = new ArrayList();
                        // Each step advances to the next row; an empty result yields an empty
                        // list, not null.
                        while (statement.step()) {
                            HabitTask habitTask = new HabitTask();
                            // Integer columns are read as long and narrowed to int, so values
                            // beyond the int range lose their high bits.
                            habitTask.id = (int) statement.getLong(idColumn);
                            habitTask.parentId = (int) statement.getLong(parentIdColumn);
                            // Text columns are checked with isNull first so that SQL NULL becomes
                            // a null field.
                            habitTask.name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                            habitTask.description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                            // Dates, times, week days and templateId are stored as the raw text
                            // from the database; no parsing happens here.
                            habitTask.startDate = statement.isNull(startDateColumn) ? null : statement.getText(startDateColumn);
                            habitTask.endDate = statement.isNull(endDateColumn) ? null : statement.getText(endDateColumn);
                            habitTask.unit = statement.isNull(unitColumn) ? null : statement.getText(unitColumn);
                            habitTask.category = (int) statement.getLong(categoryColumn);
                            // archivado and isPendiente become booleans: any nonzero value is
                            // true.
                            habitTask.archived = ((int) statement.getLong(archivedColumn)) != 0;
                            habitTask.weekDays = statement.isNull(weekDaysColumn) ? null : statement.getText(weekDaysColumn);
                            habitTask.currentRequiredSubtasks = (int) statement.getLong(requiredSubtasksColumn);
                            // isTodo is kept as a raw int rather than a boolean.
                            habitTask.isTodo = (int) statement.getLong(isTodoColumn);
                            habitTask.pending = ((int) statement.getLong(pendingColumn)) != 0;
                            // alarmReminder, quantityType, frequencyType and periodType keep their
                            // stored integer codes unchanged.
                            habitTask.alarmReminder = (int) statement.getLong(alarmReminderColumn);
                            habitTask.quantityType = (int) statement.getLong(quantityTypeColumn);
                            habitTask.frequencyType = (int) statement.getLong(frequencyTypeColumn);
                            habitTask.activityTime = statement.isNull(activityTimeColumn) ? null : statement.getText(activityTimeColumn);
                            // The target quantity is read as a double and narrowed to float.
                            habitTask.currentTargetQuantity = (float) statement.getDouble(targetQuantityColumn);
                            habitTask.daysPerPeriod = (int) statement.getLong(daysPerPeriodColumn);
                            habitTask.periodType = (int) statement.getLong(periodTypeColumn);
                            habitTask.templateId = statement.isNull(templateIdColumn) ? null : statement.getText(templateIdColumn);
                            habitTask.priority = (int) statement.getLong(priorityColumn);
                            tasks.add(habitTask);
                        }
                        return tasks;
                    } finally {
                        // Runs on both normal return and exception, so the statement is released
                        // before the result or error leaves.
                        statement.close();
                    }
                default:
                    SqlStatement statement2 = ((SqlConnection) connection).prepare(sql);
                    try {
                        if (textArg == null) {
                            statement2.bindNull(1);
                        } else {
                            statement2.bindText(1, textArg);
                        }
                        statement2.bindLong(2, (long) (firstFlag.booleanValue() ? 1 : 0));
                        int firstIndex = 3;
                        Iterator<Integer> it4 = firstIds.iterator();
                        while (it4.hasNext()) {
                            Integer num4 = it4.next();
                            if (num4 == null) {
                                statement2.bindNull(firstIndex);
                            } else {
                                statement2.bindLong(firstIndex, (long) num4.intValue());
                            }
                            firstIndex++;
                        }
                        // With firstIdsCount 0, secondFlag lands at position 3, directly after
                        // firstFlag, and the second list starts at 4.
                        statement2.bindLong(firstIdsCount + 3, (long) (secondFlag.booleanValue() ? 1 : 0));
                        int secondStart = firstIdsCount + 4;
                        Iterator<Integer> it5 = secondIds.iterator();
                        int secondIndex = secondStart;
                        while (it5.hasNext()) {
                            Integer num5 = it5.next();
                            if (num5 == null) {
                                statement2.bindNull(secondIndex);
                            } else {
                                statement2.bindLong(secondIndex, (long) num5.intValue());
                            }
                            secondIndex++;
                        }
                        statement2.bindLong(secondStart + secondIdsCount, (long) (thirdFlag.booleanValue() ? 1 : 0));
                        // For empty first and second lists the third list begins at 0 + 5 + 0 = 5,
                        // after thirdFlag at 4.
                        int thirdStart = firstIdsCount + 5 + secondIdsCount;
                        Iterator<Integer> it6 = thirdIds.iterator();
                        int thirdIndex = thirdStart;
                        while (it6.hasNext()) {
                            Integer num6 = it6.next();
                            if (num6 == null) {
                                statement2.bindNull(thirdIndex);
                            } else {
                                statement2.bindLong(thirdIndex, (long) num6.intValue());
                            }
                            thirdIndex++;
                        }
                        long first = firstBound;
                        // With all three lists empty, firstBound's first position is 5 + 0 = 5.
                        statement2.bindLong(thirdStart + thirdIdsCount, first);
                        statement2.bindLong(IndexMath.bindIndex(firstIdsCount, 6, secondIdsCount, thirdIdsCount), first);
                        int seventhIndex = IndexMath.bindIndex(firstIdsCount, 7, secondIdsCount, thirdIdsCount);
                        long second = secondBound;
                        statement2.bindLong(seventhIndex, second);
                        statement2.bindLong(IndexMath.bindIndex(firstIdsCount, 8, secondIdsCount, thirdIdsCount), first);
                        statement2.bindLong(IndexMath.bindIndex(firstIdsCount, 9, secondIdsCount, thirdIdsCount), second);
                        statement2.bindLong(IndexMath.bindIndex(firstIdsCount, 10, secondIdsCount, thirdIdsCount), thirdBound);
                        statement2.bindLong(IndexMath.bindIndex(firstIdsCount, 11, secondIdsCount, thirdIdsCount), fourthBound);
                        statement2.bindLong(IndexMath.bindIndex(firstIdsCount, 12, secondIdsCount, thirdIdsCount), fifthBound);
                        int idColumn = CloseableUtils.getColumnIndex(statement2, "id");
                        int parentIdColumn = CloseableUtils.getColumnIndex(statement2, "idPadre");
                        int nameColumn = CloseableUtils.getColumnIndex(statement2, "nombre");
                        int descriptionColumn = CloseableUtils.getColumnIndex(statement2, "descripcion");
                        int startDateColumn = CloseableUtils.getColumnIndex(statement2, "fecha_inicio");
                        int endDateColumn = CloseableUtils.getColumnIndex(statement2, "fecha_fin");
                        int unitColumn = CloseableUtils.getColumnIndex(statement2, "unidad");
                        int categoryColumn = CloseableUtils.getColumnIndex(statement2, "categoria");
                        int archivedColumn = CloseableUtils.getColumnIndex(statement2, "archivado");
                        int weekDaysColumn = CloseableUtils.getColumnIndex(statement2, "diasSemana");
                        int requiredSubtasksColumn = CloseableUtils.getColumnIndex(statement2, "currentRequiredSubtasks");
                        int isTodoColumn = CloseableUtils.getColumnIndex(statement2, "isTodo");
                        int pendingColumn = CloseableUtils.getColumnIndex(statement2, "isPendiente");
                        int alarmReminderColumn = CloseableUtils.getColumnIndex(statement2, "alarmReminder");
                        int quantityTypeColumn = CloseableUtils.getColumnIndex(statement2, "tipoCantidad");
                        int frequencyTypeColumn = CloseableUtils.getColumnIndex(statement2, "tipoFrecuencia");
                        int activityTimeColumn = CloseableUtils.getColumnIndex(statement2, "horaActividad");
                        int targetQuantityColumn = CloseableUtils.getColumnIndex(statement2, "cantidadObjetivoActual");
                        int daysPerPeriodColumn = CloseableUtils.getColumnIndex(statement2, "diasPorPeriodo");
                        int periodTypeColumn = CloseableUtils.getColumnIndex(statement2, "tipoPeriodo");
                        int templateIdColumn = CloseableUtils.getColumnIndex(statement2, "templateId");
                        int priorityColumn = CloseableUtils.getColumnIndex(statement2, "prioridad");
                        ArrayList tasks2 = new ArrayList();
                        while (statement2.step()) {
                            // Every row creates a fresh HabitTask; nothing is shared between rows.
                            HabitTask habitTask2 = new HabitTask();
                            habitTask2.id = (int) statement2.getLong(idColumn);
                            habitTask2.parentId = (int) statement2.getLong(parentIdColumn);
                            habitTask2.name = statement2.isNull(nameColumn) ? null : statement2.getText(nameColumn);
                            habitTask2.description = statement2.isNull(descriptionColumn) ? null : statement2.getText(descriptionColumn);
                            habitTask2.startDate = statement2.isNull(startDateColumn) ? null : statement2.getText(startDateColumn);
                            habitTask2.endDate = statement2.isNull(endDateColumn) ? null : statement2.getText(endDateColumn);
                            habitTask2.unit = statement2.isNull(unitColumn) ? null : statement2.getText(unitColumn);
                            habitTask2.category = (int) statement2.getLong(categoryColumn);
                            habitTask2.archived = ((int) statement2.getLong(archivedColumn)) != 0;
                            habitTask2.weekDays = statement2.isNull(weekDaysColumn) ? null : statement2.getText(weekDaysColumn);
                            // currentRequiredSubtasks, daysPerPeriod and priority are read with
                            // getLong without an isNull check, unlike the text columns.
                            habitTask2.currentRequiredSubtasks = (int) statement2.getLong(requiredSubtasksColumn);
                            habitTask2.isTodo = (int) statement2.getLong(isTodoColumn);
                            habitTask2.pending = ((int) statement2.getLong(pendingColumn)) != 0;
                            habitTask2.alarmReminder = (int) statement2.getLong(alarmReminderColumn);
                            habitTask2.quantityType = (int) statement2.getLong(quantityTypeColumn);
                            habitTask2.frequencyType = (int) statement2.getLong(frequencyTypeColumn);
                            habitTask2.activityTime = statement2.isNull(activityTimeColumn) ? null : statement2.getText(activityTimeColumn);
                            habitTask2.currentTargetQuantity = (float) statement2.getDouble(targetQuantityColumn);
                            habitTask2.daysPerPeriod = (int) statement2.getLong(daysPerPeriodColumn);
                            habitTask2.periodType = (int) statement2.getLong(periodTypeColumn);
                            habitTask2.templateId = statement2.isNull(templateIdColumn) ? null : statement2.getText(templateIdColumn);
                            habitTask2.priority = (int) statement2.getLong(priorityColumn);
                            tasks2.add(habitTask2);
                        }
                        // The list holds rows in the order the statement returned them.
                        return tasks2;
                    } finally {
                        // Closing here also covers failures during column lookup or row reading.
                        statement2.close();
                    }
            }
        } catch (Throwable thrown) {
            // Catching Throwable lets checked exceptions from the SQL calls pass through a method
            // that declares none; sneakyThrow never returns, and the throw keyword only tells the
            // compiler the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is, with its
        // own type and stack trace.
        throw (T) thrown;
    }
}
