/*
 * Runs a fixed sequence of database transactions each time it is invoked. It first runs a batch of
 * query operations on the reminder database and on the preference, shared-state and component
 * stores. Then come list-driven ListDeleteOperation calls, preference upserts, and removal of
 * every HabitWithDay returned by one query, plus an extra query when mode is 1. It ends by setting
 * up notification channels and the module. All inputs come from the constructor and are only read,
 * so one instance repeats the same work on every call. Each step is its own runInTransaction call
 * and starts only after the previous one returns.
 */
package unnamed;

import android.content.Context;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseSyncTask implements j71 {

    /**
     * Lists handed to ListDeleteOperation with kinds 1, 0, 3, 4, 5 and 2 in field order; each is
     * used only when it is non-empty.
     */
    public final ArrayList primaryItems;
    public final ArrayList secondaryItems;
    public final ArrayList tags;
    public final ArrayList modeThreeItems;
    public final ArrayList modeFourItems;
    public final ArrayList modeFiveItems;
    public final ArrayList modeTwoItems;
    public final ArrayList sharedStateItems;
    public final Context context;
    public final ReminderDao dao;
    /**
     * Only the value 1 adds the QueryFactory(3) run at the end; any other value skips it.
     */
    public final int mode;
    /**
     * Each element is cast to PreferenceEntity and upserted, whether or not the other lists are
     * empty.
     */
    public final ArrayList preferences;
    public final List componentItems;

    @Override
    public final Object invoke(Object argument) {
        DatabaseConnection conn = (DatabaseConnection) argument;
        // The cast to AppDatabase_Impl means a dao whose database is another type fails with
        // ClassCastException before any work runs.
        AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
        // These seven operations run unconditionally and in this order, each in its own
        // transaction, before any list is examined.
        TransactionRunner.runInTransaction(db, false, true,
                new QueryFactory(0));
        TransactionRunner.runInTransaction(db, false, true,
                new QueryFactory(6));
        TransactionRunner.runInTransaction(db, false, true,
                new QueryFactory(4));
        TransactionRunner.runInTransaction(db, false, true,
                new QueryFactory(8));
        TransactionRunner.runInTransaction(db, false, true,
                new QueryFactory(5));
        TransactionRunner.runInTransaction(db, false, true,
                new RoomQueryTask(28));
        TransactionRunner.runInTransaction(db, false, true,
                new QueryFactory(1));
        // The preference, shared-state and component stores are fetched from
        // AppDatabase.getInstance(context), not through dao.
        TransactionRunner.runInTransaction((zo2) AppDatabase.getInstance(this.context).getPreferenceDao().database, false, true,
                new StatementQuery(6));
        TransactionRunner.runInTransaction((zo2) AppDatabase.getInstance(this.context).getSharedStateHolder().database, false, true,
                new RoomQueryTask(14));
        // The Integer result is only checked for null: getClass() throws NullPointerException on a
        // null result, which stops the rest of the sequence.
        Integer deletedTags = (Integer) TransactionRunner
                .runInTransaction((AppDatabase_Impl) AppDatabase.getInstance(this.context).getComponentHolder().database, false, true,
                        new RoomQueryTask(1));
        deletedTags.getClass();
        // The list steps that follow are gated on primaryItems. When primaryItems is empty, the
        // secondary, tag, mode, shared-state and component lists are all skipped, even if they
        // hold items.
        if (!this.primaryItems.isEmpty()) {
            TransactionRunner.runInTransaction(db, false, true, new ListDeleteOperation(dao, primaryItems, 1));
            // The tag and mode lists sit one level deeper, so they also need secondaryItems to be
            // non-empty. sharedStateItems and componentItems below need only primaryItems.
            if (!this.secondaryItems.isEmpty()) {
                TransactionRunner.runInTransaction(db, false, true, new ListDeleteOperation(dao, secondaryItems, 0));
                if (!this.tags.isEmpty()) {
                    // Tags go straight through dao.deleteTags rather than through a
                    // ListDeleteOperation transaction.
                    dao.deleteTags(tags);
                }
                if (!this.modeThreeItems.isEmpty()) {
                    TransactionRunner.runInTransaction(db, false, true, new ListDeleteOperation(dao, modeThreeItems, 3));
                }
                if (!this.modeFourItems.isEmpty()) {
                    TransactionRunner.runInTransaction(db, false, true, new ListDeleteOperation(dao, modeFourItems, 4));
                }
                if (!this.modeFiveItems.isEmpty()) {
                    TransactionRunner.runInTransaction(db, false, true, new ListDeleteOperation(dao, modeFiveItems, 5));
                }
                if (!this.modeTwoItems.isEmpty()) {
                    TransactionRunner.runInTransaction(db, false, true, new ListDeleteOperation(dao, modeTwoItems, 2));
                }
            }
            if (!this.sharedStateItems.isEmpty()) {
                SharedStateHolder sharedStateHolder = AppDatabase.getInstance(context).getSharedStateHolder();
                sharedStateHolder.getClass();
                TransactionRunner.runInTransaction((zo2) sharedStateHolder.database, false, true, new ActionHandler(17, sharedStateHolder, sharedStateItems));
            }
            if (!componentItems.isEmpty()) {
                ComponentHolder componentHolder = AppDatabase.getInstance(context).getComponentHolder();
                componentHolder.getClass();
                TransactionRunner.runInTransaction((AppDatabase_Impl) componentHolder.database, false, true, new ActionHandler(2, componentHolder, componentItems));
            }
        }
        // Runs regardless of the list checks above; an empty list just skips the loop, and an
        // element that is not a PreferenceEntity throws ClassCastException.
        for (Object pref : preferences) {
            AppDatabase.getInstance(this.context).getPreferenceDao().upsert((PreferenceEntity) pref);
        }
        // Unlike the other calls, this one passes true then false for the two flags, and its
        // result must be a HabitWithDay array.
        HabitWithDay[] remainingHabitList = (HabitWithDay[]) TransactionRunner.runInTransaction(db, true, false,
                new QueryFactory(2));
        for (HabitWithDay habitWithDay : remainingHabitList) {
            // Each habit's record is removed first, then its id is deleted from dao; an empty
            // array skips both steps.
            habitWithDay.dao.getRecordDao().removeRecord(habitWithDay, context);
            dao.deleteById(habitWithDay.id);
        }
        if (this.mode == 1) {
            TransactionRunner.runInTransaction(db, false, true, new QueryFactory(3));
        }
        // Channel and module setup run last, after all database changes, on every call that gets
        // this far.
        NotificationChannels.createChannels(context);
        Module.initialize(context);
        // Every completed call returns -8, whatever the inputs.
        return -8;
    }

    public DatabaseSyncTask(ReminderDao dao, Context context, int mode, ArrayList primaryItems,
                             ArrayList secondaryItems, ArrayList tags, ArrayList modeThreeItems,
                             ArrayList modeFourItems, ArrayList modeFiveItems, ArrayList modeTwoItems,
                             ArrayList sharedStateItems, ArrayList preferences, List componentItems) {
        this.dao = dao;
        this.context = context;
        this.mode = mode;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.tags = tags;
        this.modeThreeItems = modeThreeItems;
        this.modeFourItems = modeFourItems;
        this.modeFiveItems = modeFiveItems;
        this.modeTwoItems = modeTwoItems;
        this.sharedStateItems = sharedStateItems;
        this.preferences = preferences;
        this.componentItems = componentItems;
    }
}
