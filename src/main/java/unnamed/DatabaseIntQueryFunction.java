/*
 * Runs one integer query on the DbConnection it is given. It prepares sql, binds firstArg as
 * parameter 1, binds each id as parameters 2, 3, and so on, and steps once. It returns the first
 * column as an int, or 0 when no row comes back. Each type value runs the same steps. Any
 * throwable is rethrown as-is, without being wrapped.
 */
package unnamed;

public final class DatabaseIntQueryFunction implements ActivityPickCallback {
    public final int type;
    public final String sql;
    public final int firstArg;
    public final int[] ids;

    public DatabaseIntQueryFunction(String str, int i, int[] iArr, int i2) {
        this.type = i2;
        this.sql = str;
        this.firstArg = i;
        this.ids = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Parameter numbering starts at 1, so the ids begin at 2. For firstArg 7 and ids {3,
            // 5}, the bindings are 1=7, 2=3 and 3=5.
            int index = 2;
            int fallback = 0;
            int[] ids = this.ids;
            int firstArg = this.firstArg;
            String sql = this.sql;
            DbConnection connection = (DbConnection) obj;
            switch (this.type) {
                case 0: {
                    DbStatement statement = connection.prepare(sql);
                    long l = firstArg;
                    try {
                        statement.bindLong(1, l);
                        for (int id : ids) {
                            statement.bindLong(index, id);
                            index++;
                        }
                        // The cast keeps only the low 32 bits of the long column value. An empty
                        // result gives fallback, which is 0.
                        return statement.step() ? (int) statement.getLong(0) : fallback;
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                }
                case 1: {
                    DbStatement statement = connection.prepare(sql);
                    long l = firstArg;
                    try {
                        statement.bindLong(1, l);
                        for (int id : ids) {
                            statement.bindLong(index, id);
                            index++;
                        }
                        return statement.step() ? (int) statement.getLong(0) : fallback;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    DbStatement statement = connection.prepare(sql);
                    long l = firstArg;
                    try {
                        statement.bindLong(1, l);
                        for (int id : ids) {
                            statement.bindLong(index, id);
                            index++;
                        }
                        return statement.step() ? (int) statement.getLong(0) : fallback;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Checked exceptions reach the caller unchanged, even though invoke declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time and the original throwable
        // itself is thrown. The RuntimeException return type lets callers write "throw
        // sneakyThrow(th)".
        throw (T) thrown;
    }
}
