/*
 * Database callback that updates one workspec row, chosen by id, with the stored timestamp. Mode 0
 * sets schedule_requested_at and returns the count of changed rows; any other mode sets
 * last_enqueue_time and returns UnitResult.INSTANCE. Each branch closes its prepared statement in
 * finally, whether or not the update succeeds.
 */
package unnamed;

public final class WorkSpecUpdater implements ActivityPickCallback {
    public final int mode;
    public final long timestamp;
    public final String workSpecId;

    public WorkSpecUpdater(String str, long j, int i) {
        this.mode = i;
        this.timestamp = j;
        this.workSpecId = str;
    }

    @Override // unnamed.ActivityPickCallback
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    SqlStatement sqlStatement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int q;
                    try {
                        // Placeholders are 1-based: the timestamp binds to the first ? and the id
                        // to the second.
                        sqlStatement.bindLong(1, this.timestamp);
                        sqlStatement.bindText(2, this.workSpecId);
                        sqlStatement.step();
                        // This is read before the statement closes, and it is 0 when the id
                        // matches no row.
                        q = SqlUtils.changedRows(connection);
                    } finally {
                        sqlStatement.close();
                    }
                    return q;
                default:
                    DatabaseConnection connection2 = (DatabaseConnection) obj;
                    connection2.getClass();
                    SqlStatement sqlStatement2 = connection2.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        sqlStatement2.bindLong(1, this.timestamp);
                        sqlStatement2.bindText(2, this.workSpecId);
                        sqlStatement2.step();
                    } finally {
                        sqlStatement2.close();
                    }
                    return UnitResult.INSTANCE;
            }
        } catch (Throwable th) {
            // Failures from prepare, binding, step or changedRows reach the caller through
            // rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
