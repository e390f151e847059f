/*
 * Runs a single-value SQL query on a connection and returns the result as an int. It binds a key,
 * then the same id list twice. The three type branches bind and read identically. The statement is
 * closed however the branch ends, and any failure escapes unwrapped.
 */
package unnamed;

public final class CountByStateQuery implements j71 {
    public final int type;
    public final String sql;
    public final int key;
    public final int[] ids;
    public final int idCount;

    /**
     * The SQL needs one key placeholder followed by two id runs. idCount sets the slot where the
     * second run starts, so the runs sit back to back only when idCount equals ids.length.
     */
    public CountByStateQuery(String sql, int key, int[] ids, int idCount, int type) {
        this.type = type;
        this.sql = sql;
        this.key = key;
        this.ids = ids;
        this.idCount = idCount;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int type = this.type;
            int fallback = 0;
            int idCount = this.idCount;
            int[] ids = this.ids;
            int key = this.key;
            String sql = this.sql;
            np2 connection = (np2) obj;
            switch (type) {
                case 0: {
                    tp2 statement = connection.L(sql);
                    long keyValue = key;
                    try {
                        // Parameters are one-based: key goes to slot 1, and ids fill slots 2
                        // through ids.length + 1.
                        statement.e(1, keyValue);
                        int length = ids.length;
                        int index = 2;
                        for (int j = 0; j < length; j++) {
                            statement.e(index, ids[j]);
                            index++;
                        }
                        // Example: key 5, ids {3, 7} and idCount 2 bind 1=5, 2=3, 3=7, then 4=3,
                        // 5=7.
                        int secondIndex = idCount + 2;
                        for (int id : ids) {
                            statement.e(secondIndex, id);
                            secondIndex++;
                        }
                        // Reads column 0 of the first row and narrows the long to an int. When no
                        // row comes back, the result is 0.
                        return statement.D() ? (int) statement.getLong(0) : fallback;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    tp2 statement = connection.L(sql);
                    long keyValue = key;
                    try {
                        statement.e(1, keyValue);
                        int length = ids.length;
                        int index = 2;
                        for (int j = 0; j < length; j++) {
                            statement.e(index, ids[j]);
                            index++;
                        }
                        int secondIndex = idCount + 2;
                        for (int id : ids) {
                            statement.e(secondIndex, id);
                            secondIndex++;
                        }
                        return statement.D() ? (int) statement.getLong(0) : fallback;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    tp2 statement = connection.L(sql);
                    long keyValue = key;
                    try {
                        statement.e(1, keyValue);
                        int length = ids.length;
                        int index = 2;
                        for (int j = 0; j < length; j++) {
                            statement.e(index, ids[j]);
                            index++;
                        }
                        int secondIndex = idCount + 2;
                        for (int id : ids) {
                            statement.e(secondIndex, id);
                            secondIndex++;
                        }
                        return statement.D() ? (int) statement.getLong(0) : fallback;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The helper always throws, so this throw only satisfies the compiler's need for a
            // return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without being
        // declared.
        throw (T) thrown;
    }
}
