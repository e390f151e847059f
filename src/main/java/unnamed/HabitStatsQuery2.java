/*
 * Runs one of two SQL statements on the DatabaseConnection handed to invoke. Mode 0 returns the
 * earliest matching fecha as text, or null. Any other mode returns how many rows match, as an int.
 * Both statements share the same filter: the habit group linked to habitId (as id, negated id,
 * parent or negated parent), started records only, an inclusive date range, and a condition on
 * cantidadActual. The prepared statement is closed in a finally block whether the query succeeds
 * or throws.
 */
package unnamed;

public final class HabitStatsQuery2 implements Task2 {
    public final int mode;
    public final int habitId;
    public final int startYear;
    public final int startMonth;
    public final int startDay;
    public final int endYear;
    public final int endMonth;
    public final int endDay;
    /**
     * 0 means cantidadActual >= quantity, 1 means < quantity, and 2 means exactly equal. Any other
     * value matches no rows.
     */
    public final int conditionType;
    public final double quantity;

    public HabitStatsQuery2(int habitId, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay, int conditionType, double quantity, int mode) {
        this.mode = mode;
        this.habitId = habitId;
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        this.conditionType = conditionType;
        this.quantity = quantity;
    }

    @Override // unnamed.Task2
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The date bounds compare year, month and day in that order. With a start of (Y,
                // 3, 15), a row in year Y, month 3, day 10 fails, while any row in month 4 of year
                // Y passes through mes > ?.
                String sql = ("SELECT hxd.fecha FROM Habitos h INNER JOIN HabitoXDia hxd ON h.id = hxd.id_HXD WHERE h.idPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND iniciado = 1 AND (ano > ? OR (ano = ? AND mes > ?) OR (ano = ? AND mes = ? AND dia >= ?)) AND (ano < ? OR (ano = ? AND mes < ?) OR (ano = ? AND mes = ? AND dia <= ?)) AND ((? = 0 AND cantidadActual >= ?) OR (? = 1 AND cantidadActual < ?) OR (? = 2 AND cantidadActual = ?)) ORDER BY ano, mes, dia LIMIT 1");

                SqlStatement statement = ((DatabaseConnection) obj).prepare(sql);
                try {
                    // Bind indexes must follow the order of the ? marks. The start year is bound
                    // three times and the start month twice. The end date is bound the same way.
                    // The condition type and quantity pair is bound once per alternative.
                    statement.bindLong(1, this.habitId);
                    statement.bindLong(2, this.startYear);
                    statement.bindLong(3, this.startYear);
                    statement.bindLong(4, this.startMonth);
                    statement.bindLong(5, this.startYear);
                    statement.bindLong(6, this.startMonth);
                    statement.bindLong(7, this.startDay);
                    statement.bindLong(8, this.endYear);
                    statement.bindLong(9, this.endYear);
                    statement.bindLong(10, this.endMonth);
                    statement.bindLong(11, this.endYear);
                    statement.bindLong(12, this.endMonth);
                    statement.bindLong(13, this.endDay);
                    statement.bindLong(14, this.conditionType);
                    statement.bindDouble(15, this.quantity);
                    statement.bindLong(16, this.conditionType);
                    statement.bindDouble(17, this.quantity);
                    statement.bindLong(18, this.conditionType);
                    statement.bindDouble(19, this.quantity);
                    // ORDER BY ano, mes, dia with LIMIT 1 makes the first row the earliest date.
                    // No row, or a NULL fecha, yields null.
                    return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
                } finally {
                    statement.close();
                }

            default:
                // This uses the same filter and bind order as mode 0, without ordering or a limit.
                String countSql = ("SELECT COUNT(*) FROM Habitos h INNER JOIN HabitoXDia hxd ON h.id = hxd.id_HXD WHERE h.idPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND iniciado = 1 AND (ano > ? OR (ano = ? AND mes > ?) OR (ano = ? AND mes = ? AND dia >= ?)) AND (ano < ? OR (ano = ? AND mes < ?) OR (ano = ? AND mes = ? AND dia <= ?)) AND ((? = 0 AND cantidadActual >= ?) OR (? = 1 AND cantidadActual < ?) OR (? = 2 AND cantidadActual = ?))");

                SqlStatement countStatement = ((DatabaseConnection) obj).prepare(countSql);
                try {
                    countStatement.bindLong(1, this.habitId);
                    countStatement.bindLong(2, this.startYear);
                    countStatement.bindLong(3, this.startYear);
                    countStatement.bindLong(4, this.startMonth);
                    countStatement.bindLong(5, this.startYear);
                    countStatement.bindLong(6, this.startMonth);
                    countStatement.bindLong(7, this.startDay);
                    countStatement.bindLong(8, this.endYear);
                    countStatement.bindLong(9, this.endYear);
                    countStatement.bindLong(10, this.endMonth);
                    countStatement.bindLong(11, this.endYear);
                    countStatement.bindLong(12, this.endMonth);
                    countStatement.bindLong(13, this.endDay);
                    countStatement.bindLong(14, this.conditionType);
                    countStatement.bindDouble(15, this.quantity);
                    countStatement.bindLong(16, this.conditionType);
                    countStatement.bindDouble(17, this.quantity);
                    countStatement.bindLong(18, this.conditionType);
                    countStatement.bindDouble(19, this.quantity);
                    // COUNT(*) yields a row even when nothing matches. The 0 fallback only applies
                    // if step reports no row. The long count is narrowed to int.
                    return countStatement.step() ? (int) countStatement.getLong(0) : 0;
                } finally {
                    countStatement.close();
                }

        }
    }
}
