/*
 * Runs a caller's block against one prepared SQL statement inside a suspend lambda and closes the
 * statement afterward. create copies host, SQL and block into a new instance for a given
 * continuation, invoke builds one and runs it, and invokeSuspend does the work.
 */
package unnamed;

public final class TableBlockRunner extends SuspendLambdaBase implements ActivityPickCallback {
    public final AppHost host;
    public final String sql;
    public final ActivityPickCallback block;

    public TableBlockRunner(AppHost appHost, String str, ActivityPickCallback activityPickCallback, Continuation2 continuation2) {
        super(1, continuation2);
        this.host = appHost;
        this.sql = str;
        this.block = activityPickCallback;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new TableBlockRunner(this.host, this.sql, this.block, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TableBlockRunner) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HabitUtils.throwIfFailed(obj);
        SqlStatement statement = this.host.connection.prepare(this.sql);
        Object result;
        try {
            result = this.block.invoke(statement);
        } catch (Throwable e) {
            // On failure the statement is closed with the throwable, which then propagates; on
            // success it closes with null and the block's result is returned.
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(statement, e);
            }
        }
        CloseableUtils.closeFinally(statement, null);
        return result;
    }
}
