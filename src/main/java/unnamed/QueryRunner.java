/*
 * Runs one prepared SQL query against a DatabaseConnection and maps each result row into an entity
 * object, with variant choosing the mapping. Variants 0 and 2 yield SubtaskDayEntity arrays, 1
 * yields an ArrayList of HabitTask, 3 yields Subtask arrays, 4 yields HabitDay arrays, and any
 * other value yields HabitReminder arrays. Every branch follows the same order: prepare sql, bind
 * bindArgs by position, resolve column indexes once by name, read each row in turn, and close the
 * statement in finally.
 */
package unnamed;

import com.bumptech.glide.load.Dq.JQdbkbZGoAgL;

import java.util.ArrayList;

/**
 * Query text and arguments are fixed at construction. Each invoke prepares and closes its own
 * statement, so one instance can be invoked more than once.
 */
public final class QueryRunner implements ActivityPickCallback {
    // Selects which query result mapping is applied in invoke.
    public final int variant;
    public final String sql;
    /**
     * Every element must be an Integer or null. Each element is cast to Integer while binding, so
     * any other type throws ClassCastException before the query runs.
     */
    public final ArrayList bindArgs;

    public QueryRunner(int i, String str, ArrayList arrayList) {
        this.variant = i;
        this.sql = str;
        this.bindArgs = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared by the branches to hold one nullable text column per row before that value is
        // passed to a constructor.
        String string;
        int i = this.variant;
        ArrayList arrayList = this.bindArgs;
        switch (i) {
            case 0:
                DatabaseConnection database = (DatabaseConnection) obj;
                // prepare is called before the try, so if it throws there is no statement to
                // close.
                SqlStatement prepare = database.prepare(this.sql);
                try {
                    // Bind arguments are 1-based; null entries are bound as SQL NULL.
                    int index = 1;
                    // index2 is computed before binding so that index advances exactly once per
                    // element. For example, bindArgs [5, null] binds 5 at position 1 and NULL at
                    // position 2, and an empty list binds nothing.
                    for (Object obj2 : arrayList) {
                        int index2 = index + 1;
                        Integer statementBinder = (Integer) obj2;
                        if (statementBinder == null) {
                            prepare.bindNull(index);
                        } else {
                            prepare.bindLong(index, statementBinder.intValue());
                        }
                        index = index2;
                    }
                    // Column positions are resolved once before the row loop rather than on every
                    // row.
                    int columnIndex = CloseableUtils.getColumnIndex(prepare, "");
                    int columnIndex2 = CloseableUtils.getColumnIndex(prepare, "fecha");
                    int columnIndex3 = CloseableUtils.getColumnIndex(prepare, "estado");
                    ArrayList arrayList2 = new ArrayList();
                    // The loop continues while step returns true. If step returns false on its
                    // first call, the method returns an empty array.
                    while (prepare.step()) {
                        // Read as long and narrowed to int, which keeps only the low 32 bits.
                        int i2 = (int) prepare.getLong(columnIndex);
                        // A NULL fecha becomes a Java null rather than being read as text.
                        if (prepare.isNull(columnIndex2)) {
                            string = null;
                        } else {
                            string = prepare.getString(columnIndex2);
                        }
                        SubtaskDayEntity subtaskDayEntity = new SubtaskDayEntity(i2, string);
                        // estado is an integer flag. Any non-zero value, for example 2, counts as
                        // completed, and 0 counts as not completed.
                        subtaskDayEntity.completed = (int) prepare.getLong(columnIndex3) != 0;
                        arrayList2.add(subtaskDayEntity);
                    }
                    // Passing a zero-length array makes toArray allocate a SubtaskDayEntity array
                    // sized to the number of rows read.
                    return (SubtaskDayEntity[]) arrayList2.toArray(new SubtaskDayEntity[0]);
                } finally {
                    // Runs whether binding, stepping or mapping succeeds or throws, so the
                    // statement is always released.
                    prepare.close();
                }
            // Unlike the other variants, this one returns the ArrayList of HabitTask itself rather
            // than an array.
            case 1:
                DatabaseConnection database2 = (DatabaseConnection) obj;
                SqlStatement prepare2 = database2.prepare(this.sql);
                try {
                    int index3 = 1;
                    for (Object obj3 : arrayList) {
                        int index4 = index3 + 1;
                        Integer statementBinder2 = (Integer) obj3;
                        if (statementBinder2 == null) {
                            prepare2.bindNull(index3);
                        } else {
                            prepare2.bindLong(index3, statementBinder2.intValue());
                        }
                        index3 = index4;
                    }
                    int columnIndex4 = CloseableUtils.getColumnIndex(prepare2, "");
                    int columnIndex5 = CloseableUtils.getColumnIndex(prepare2, "idPadre");
                    int columnIndex6 = CloseableUtils.getColumnIndex(prepare2, "nombre");
                    int columnIndex7 = CloseableUtils.getColumnIndex(prepare2, "descripcion");
                    int columnIndex8 = CloseableUtils.getColumnIndex(prepare2, "fecha_inicio");
                    int columnIndex9 = CloseableUtils.getColumnIndex(prepare2, "fecha_fin");
                    int columnIndex10 = CloseableUtils.getColumnIndex(prepare2, "unidad");
                    int columnIndex11 = CloseableUtils.getColumnIndex(prepare2, "categoria");
                    int columnIndex12 = CloseableUtils.getColumnIndex(prepare2, "archivado");
                    int columnIndex13 = CloseableUtils.getColumnIndex(prepare2, "diasSemana");
                    int columnIndex14 = CloseableUtils.getColumnIndex(prepare2, "currentRequiredSubtasks");
                    int columnIndex15 = CloseableUtils.getColumnIndex(prepare2, "isTodo");
                    int columnIndex16 = CloseableUtils.getColumnIndex(prepare2, "isPendiente");
                    int columnIndex17 = CloseableUtils.getColumnIndex(prepare2, "alarmReminder");
                    int columnIndex18 = CloseableUtils.getColumnIndex(prepare2, "tipoCantidad");
                    int columnIndex19 = CloseableUtils.getColumnIndex(prepare2, "tipoFrecuencia");
                    int columnIndex20 = CloseableUtils.getColumnIndex(prepare2, JQdbkbZGoAgL.FcZCilhLb);
                    int columnIndex21 = CloseableUtils.getColumnIndex(prepare2, "cantidadObjetivoActual");
                    int columnIndex22 = CloseableUtils.getColumnIndex(prepare2, "diasPorPeriodo");
                    int columnIndex23 = CloseableUtils.getColumnIndex(prepare2, "tipoPeriodo");
                    int columnIndex24 = CloseableUtils.getColumnIndex(prepare2, "templateId");
                    int columnIndex25 = CloseableUtils.getColumnIndex(prepare2, "prioridad");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare2.step()) {
                        HabitTask habitTask = new HabitTask();
                        // str2 stays null unless templateId holds a value for this row.
                        String str2 = null;
                        habitTask.id = (int) prepare2.getLong(columnIndex4);
                        habitTask.parentId = (int) prepare2.getLong(columnIndex5);
                        // Each text column is checked with isNull first, so that SQL NULL maps to
                        // Java null in every string field.
                        habitTask.name = prepare2.isNull(columnIndex6) ? null : prepare2.getString(columnIndex6);
                        habitTask.description = prepare2.isNull(columnIndex7) ? null : prepare2.getString(columnIndex7);
                        habitTask.startDate = prepare2.isNull(columnIndex8) ? null : prepare2.getString(columnIndex8);
                        habitTask.endDate = prepare2.isNull(columnIndex9) ? null : prepare2.getString(columnIndex9);
                        habitTask.unit = prepare2.isNull(columnIndex10) ? null : prepare2.getString(columnIndex10);
                        habitTask.category = (int) prepare2.getLong(columnIndex11);
                        habitTask.archived = (int) prepare2.getLong(columnIndex12) != 0;
                        habitTask.weekDays = prepare2.isNull(columnIndex13) ? null : prepare2.getString(columnIndex13);
                        habitTask.currentRequiredSubtasks = (int) prepare2.getLong(columnIndex14);
                        habitTask.todo = (int) prepare2.getLong(columnIndex15);
                        habitTask.pending = (int) prepare2.getLong(columnIndex16) != 0;
                        habitTask.alarmReminder = (int) prepare2.getLong(columnIndex17);
                        habitTask.quantityType = (int) prepare2.getLong(columnIndex18);
                        habitTask.frequencyType = (int) prepare2.getLong(columnIndex19);
                        habitTask.auxText = prepare2.isNull(columnIndex20) ? null : prepare2.getString(columnIndex20);
                        // Read as double and narrowed to float, so values beyond float precision
                        // are rounded.
                        habitTask.currentTargetQuantity = (float) prepare2.getDouble(columnIndex21);
                        habitTask.daysPerPeriod = (int) prepare2.getLong(columnIndex22);
                        habitTask.periodType = (int) prepare2.getLong(columnIndex23);
                        if (!prepare2.isNull(columnIndex24)) {
                            str2 = prepare2.getString(columnIndex24);
                        }
                        habitTask.templateId = str2;
                        habitTask.priority = (int) prepare2.getLong(columnIndex25);
                        arrayList3.add(habitTask);
                    }
                    return arrayList3;
                } finally {
                    prepare2.close();
                }
            // Performs the same binding and mapping as variant 0 and produces a SubtaskDayEntity
            // array; only the variant value that selects the branch differs.
            case 2:
                DatabaseConnection database3 = (DatabaseConnection) obj;
                SqlStatement prepare3 = database3.prepare(this.sql);
                try {
                    int index5 = 1;
                    for (Object obj4 : arrayList) {
                        int index6 = index5 + 1;
                        Integer statementBinder3 = (Integer) obj4;
                        if (statementBinder3 == null) {
                            prepare3.bindNull(index5);
                        } else {
                            prepare3.bindLong(index5, statementBinder3.intValue());
                        }
                        index5 = index6;
                    }
                    int columnIndex26 = CloseableUtils.getColumnIndex(prepare3, "");
                    int columnIndex27 = CloseableUtils.getColumnIndex(prepare3, "fecha");
                    int columnIndex28 = CloseableUtils.getColumnIndex(prepare3, "estado");
                    ArrayList arrayList4 = new ArrayList();
                    while (prepare3.step()) {
                        int i4 = (int) prepare3.getLong(columnIndex26);
                        if (prepare3.isNull(columnIndex27)) {
                            string = null;
                        } else {
                            string = prepare3.getString(columnIndex27);
                        }
                        SubtaskDayEntity subtaskDayEntity2 = new SubtaskDayEntity(i4, string);
                        subtaskDayEntity2.completed = (int) prepare3.getLong(columnIndex28) != 0;
                        arrayList4.add(subtaskDayEntity2);
                    }
                    return (SubtaskDayEntity[]) arrayList4.toArray(new SubtaskDayEntity[0]);
                } finally {
                    prepare3.close();
                }
            // Builds each Subtask from its habit id and name, then fills in its own id, its
            // priority and the vigente flag.
            case 3:
                DatabaseConnection database4 = (DatabaseConnection) obj;
                SqlStatement prepare4 = database4.prepare(this.sql);
                try {
                    int index7 = 1;
                    for (Object obj5 : arrayList) {
                        int index8 = index7 + 1;
                        Integer statementBinder4 = (Integer) obj5;
                        if (statementBinder4 == null) {
                            prepare4.bindNull(index7);
                        } else {
                            prepare4.bindLong(index7, statementBinder4.intValue());
                        }
                        index7 = index8;
                    }
                    int columnIndex29 = CloseableUtils.getColumnIndex(prepare4, "idSubtarea");
                    int columnIndex30 = CloseableUtils.getColumnIndex(prepare4, "idHabito");
                    int columnIndex31 = CloseableUtils.getColumnIndex(prepare4, "prioridad");
                    int columnIndex32 = CloseableUtils.getColumnIndex(prepare4, "nombre");
                    int columnIndex33 = CloseableUtils.getColumnIndex(prepare4, "vigente");
                    ArrayList arrayList5 = new ArrayList();
                    while (prepare4.step()) {
                        // The constructor takes idHabito, not idSubtarea; the subtask's own id is
                        // assigned after construction.
                        int i6 = (int) prepare4.getLong(columnIndex30);
                        if (prepare4.isNull(columnIndex32)) {
                            string = null;
                        } else {
                            string = prepare4.getString(columnIndex32);
                        }
                        Subtask subtask = new Subtask(i6, string);
                        subtask.id = (int) prepare4.getLong(columnIndex29);
                        subtask.priority = (int) prepare4.getLong(columnIndex31);
                        // vigente is non-zero for an active subtask.
                        subtask.active = (int) prepare4.getLong(columnIndex33) != 0;
                        arrayList5.add(subtask);
                    }
                    return (Subtask[]) arrayList5.toArray(new Subtask[0]);
                } finally {
                    prepare4.close();
                }
            // Maps each row to a HabitDay, built from the id, the target quantity and the date,
            // then fills in flags, counters and the note.
            case 4:
                DatabaseConnection database5 = (DatabaseConnection) obj;
                SqlStatement prepare5 = database5.prepare(this.sql);
                try {
                    int index9 = 1;
                    for (Object obj6 : arrayList) {
                        int index10 = index9 + 1;
                        Integer statementBinder5 = (Integer) obj6;
                        if (statementBinder5 == null) {
                            prepare5.bindNull(index9);
                        } else {
                            prepare5.bindLong(index9, statementBinder5.intValue());
                        }
                        index9 = index10;
                    }
                    int columnIndex34 = CloseableUtils.getColumnIndex(prepare5, "");
                    int columnIndex35 = CloseableUtils.getColumnIndex(prepare5, "fecha");
                    int columnIndex36 = CloseableUtils.getColumnIndex(prepare5, "iniciado");
                    int columnIndex37 = CloseableUtils.getColumnIndex(prepare5, "estado");
                    int columnIndex38 = CloseableUtils.getColumnIndex(prepare5, "skipped");
                    int columnIndex39 = CloseableUtils.getColumnIndex(prepare5, "doneBoolean");
                    int columnIndex40 = CloseableUtils.getColumnIndex(prepare5, "cantidadActual");
                    int columnIndex41 = CloseableUtils.getColumnIndex(prepare5, "");
                    int columnIndex42 = CloseableUtils.getColumnIndex(prepare5, "semanaDelAno");
                    int columnIndex43 = CloseableUtils.getColumnIndex(prepare5, "");
                    int columnIndex44 = CloseableUtils.getColumnIndex(prepare5, "");
                    int columnIndex45 = CloseableUtils.getColumnIndex(prepare5, "numRacha");
                    int columnIndex46 = CloseableUtils.getColumnIndex(prepare5, "diaSemana");
                    int columnIndex47 = CloseableUtils.getColumnIndex(prepare5, "cantidadObjetivo");
                    int columnIndex48 = CloseableUtils.getColumnIndex(prepare5, "nota");
                    ArrayList arrayList6 = new ArrayList();
                    while (prepare5.step()) {
                        int i7 = (int) prepare5.getLong(columnIndex34);
                        if (prepare5.isNull(columnIndex35)) {
                            string = null;
                        } else {
                            string = prepare5.getString(columnIndex35);
                        }
                        // arrayList7 only aliases arrayList6. Adding through it and assigning it
                        // back leaves both names pointing to the same list.
                        ArrayList arrayList7 = arrayList6;
                        // cantidadObjetivo is read as double and narrowed to float before it is
                        // passed to the constructor, and a NULL fecha is passed as null.
                        HabitDay habitDay = new HabitDay(i7, (float) prepare5.getDouble(columnIndex47), string);
                        // iniciado, estado, skipped and doneBoolean each become true when their
                        // stored integer is non-zero.
                        habitDay.started = ((int) prepare5.getLong(columnIndex36)) != 0;
                        habitDay.completed = ((int) prepare5.getLong(columnIndex37)) != 0;
                        habitDay.skipped = ((int) prepare5.getLong(columnIndex38)) != 0;
                        habitDay.done = ((int) prepare5.getLong(columnIndex39)) != 0;
                        // Narrowed from double to float, the same way as the target quantity.
                        habitDay.currentQuantity = (float) prepare5.getDouble(columnIndex40);
                        habitDay.auxValue = (int) prepare5.getLong(columnIndex41);
                        habitDay.weekOfYear = (int) prepare5.getLong(columnIndex42);
                        habitDay.auxIndex = (int) prepare5.getLong(columnIndex43);
                        habitDay.auxCode = (int) prepare5.getLong(columnIndex44);
                        habitDay.streakCount = (int) prepare5.getLong(columnIndex45);
                        habitDay.weekDay = (int) prepare5.getLong(columnIndex46);
                        // nota keeps SQL NULL as a Java null.
                        habitDay.note = prepare5.isNull(columnIndex48) ? null : prepare5.getString(columnIndex48);
                        arrayList7.add(habitDay);
                        arrayList6 = arrayList7;
                    }
                    // Sized to the number of rows read, and empty when no row matched.
                    return (HabitDay[]) arrayList6.toArray(new HabitDay[0]);
                } finally {
                    prepare5.close();
                }
            // Handles every variant value outside 0 to 4, including negative values, by mapping
            // rows to HabitReminder.
            default:
                DatabaseConnection database6 = (DatabaseConnection) obj;
                SqlStatement prepare6 = database6.prepare(this.sql);
                try {
                    int index11 = 1;
                    for (Object obj7 : arrayList) {
                        int index12 = index11 + 1;
                        Integer statementBinder6 = (Integer) obj7;
                        if (statementBinder6 == null) {
                            prepare6.bindNull(index11);
                        } else {
                            prepare6.bindLong(index11, statementBinder6.intValue());
                        }
                        index11 = index12;
                    }
                    int columnIndex49 = CloseableUtils.getColumnIndex(prepare6, "idHabito");
                    int columnIndex50 = CloseableUtils.getColumnIndex(prepare6, "idAlarma");
                    int columnIndex51 = CloseableUtils.getColumnIndex(prepare6, "hora");
                    int columnIndex52 = CloseableUtils.getColumnIndex(prepare6, "");
                    int columnIndex53 = CloseableUtils.getColumnIndex(prepare6, "dias");
                    int columnIndex54 = CloseableUtils.getColumnIndex(prepare6, "tipoAlarma");
                    int columnIndex55 = CloseableUtils.getColumnIndex(prepare6, "sonar");
                    int columnIndex56 = CloseableUtils.getColumnIndex(prepare6, "vibrar");
                    int columnIndex57 = CloseableUtils.getColumnIndex(prepare6, "repetir");
                    int columnIndex58 = CloseableUtils.getColumnIndex(prepare6, "daysBefore");
                    int columnIndex59 = CloseableUtils.getColumnIndex(prepare6, "sonarSiempre");
                    int columnIndex60 = CloseableUtils.getColumnIndex(prepare6, "mensajeAlarma");
                    ArrayList arrayList8 = new ArrayList();
                    while (prepare6.step()) {
                        HabitReminder habitReminder = new HabitReminder();
                        habitReminder.habitId = (int) prepare6.getLong(columnIndex49);
                        // message stays null when mensajeAlarma is NULL.
                        String message = null;
                        habitReminder.alarmId = (int) prepare6.getLong(columnIndex50);
                        habitReminder.time = prepare6.isNull(columnIndex51) ? null : prepare6.getString(columnIndex51);
                        habitReminder.auxText = prepare6.isNull(columnIndex52) ? null : prepare6.getString(columnIndex52);
                        habitReminder.days = prepare6.isNull(columnIndex53) ? null : prepare6.getString(columnIndex53);
                        habitReminder.alarmType = (int) prepare6.getLong(columnIndex54);
                        // sonar, vibrar and sonarSiempre are non-zero flags, while repetir and
                        // daysBefore are kept as ints.
                        habitReminder.playSound = (int) prepare6.getLong(columnIndex55) != 0;
                        habitReminder.vibrate = (int) prepare6.getLong(columnIndex56) != 0;
                        habitReminder.repeatCount = (int) prepare6.getLong(columnIndex57);
                        habitReminder.daysBefore = (int) prepare6.getLong(columnIndex58);
                        habitReminder.alwaysPlaySound = (int) prepare6.getLong(columnIndex59) != 0;
                        if (!prepare6.isNull(columnIndex60)) {
                            message = prepare6.getString(columnIndex60);
                        }
                        habitReminder.alarmMessage = message;
                        arrayList8.add(habitReminder);
                    }
                    return (HabitReminder[]) arrayList8.toArray(new HabitReminder[0]);
                } finally {
                    // Closed in finally, so the statement is released even when reading a row
                    // throws.
                    prepare6.close();
                }
        }
    }
}
