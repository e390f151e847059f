/*
 * Deferred database write for one AttributeRule. invoke takes a DatabaseConnection and, depending
 * on mode, hands the entry to the DAO's insert adapter or its update adapter.
 */
package unnamed;

public final class ForwardingAction implements j71 {
    public final int mode;
    public final ReminderDao dao;
    public final AttributeRule entry;

    public ForwardingAction(ReminderDao controller, AttributeRule task, int i) {
        this.mode = i;
        this.dao = controller;
        this.entry = task;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 inserts; every other mode value goes through the update adapter. Both paths
        // return null.
        switch (this.mode) {
            case 0:
                DatabaseConnection conn = (DatabaseConnection) obj;
                ((MultiEntityInsertionAdapter) this.dao.insertAdapter).insert(conn, this.entry);
                return null;
            default:
                DatabaseConnection conn2 = (DatabaseConnection) obj;
                ((BucketHolder) this.dao.updateAdapter).handle(conn2, this.entry);
                return null;
        }
    }
}
