/*
 * Schema migration for the WorkSpec table in which mId chooses the column to add. Id 0 adds a
 * nullable integer backoff_on_system_interruptions; any other id adds a nullable text trace_tag.
 */
package unnamed;

public final class WorkSpecMigration extends DatabaseMigration {
    public final int mId;

    public WorkSpecMigration(int start, int end, int id) {
        super(start, end);
        mId = id;
    }

    @Override
    public final void migrate(DatabaseConnection database) {
        switch (mId) {
            case 0:
                FontCallback.execute(database,
                        "ALTER TABLE `WorkSpec` "
                                + "ADD COLUMN `backoff_on_system_interruptions` INTEGER DEFAULT NULL");
                break;
            default:
                FontCallback.execute(database,
                        "ALTER TABLE `WorkSpec` "
                                + "ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
        }
    }
}
