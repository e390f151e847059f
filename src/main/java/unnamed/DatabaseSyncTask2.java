/*
 * Runs as a callback that receives a database connection and syncs one subtask's state. It may
 * first insert a subtask day record, then reads a count through a HabitQuery transaction, then
 * writes the subtask back with one of two update actions. Each step goes through TransactionRunner
 * on the check DAO's database, and a habit with parentKind 1 is refreshed at the end.
 */
package unnamed;

import android.content.Context;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;

public final class DatabaseSyncTask2 implements ActivityPickCallback {
    public final CheckDao checkDao;
    public final SyncResult syncResult;
    public final HabitTask habit;
    public final HabitWithDay habitWithDay;
    public final Context context;

    public DatabaseSyncTask2(CheckDao checkDao, SyncResult syncResult, HabitTask habit, HabitWithDay habitWithDay, Context context) {
        this.checkDao = checkDao;
        this.syncResult = syncResult;
        this.habit = habit;
        this.habitWithDay = habitWithDay;
        this.context = context;
    }

    @Override // unnamed.ActivityPickCallback
    public final Object invoke(Object p1) {
        DatabaseConnection sqlDb = (DatabaseConnection) p1;
        CheckDao checkDao = this.checkDao;
        AppDatabase_Impl db = checkDao.database;
        HabitTask item = this.habit;
        item.getClass();
        Context context = this.context;
        context.getClass();
        SyncResult asyncTask = this.syncResult;
        // Only a SubtaskWithDay result carries a day record to insert; the habit-with-day update
        // then runs only if one was given.
        if (asyncTask instanceof SubtaskWithDay) {
            SubtaskDayEntity simpleSubtaskDay = ((SubtaskWithDay) asyncTask).day;
            TransactionRunner.runTransaction(db, false, true, new SubtaskInsertAction(checkDao, simpleSubtaskDay, 0));
            HabitWithDay habitUpdateDay = this.habitWithDay;
            if (habitUpdateDay != null) {
                AppDatabase.getInstance(context).habitDao().updateHabitWithDay(habitUpdateDay, context);
            }
        }
        int subtaskId = asyncTask.getSubtask().id;
        // The count is read before any update, because its value decides which update action is
        // used below.
        int intValue = (Integer) TransactionRunner.runTransaction(db, true, false, new HabitQuery(subtaskId, 4));
        // When parentKind is not 1 and the count is nonzero, the subtask is marked not completed
        // and written with action code 2. Otherwise, for example with parentKind 1 or a count of
        // 0, it is written without that change using code 1.
        if (item.parentKind != 1 && intValue != 0) {
            asyncTask.getSubtask().completed = false;
            Subtask subtaskItem = asyncTask.getSubtask();
            TransactionRunner.runTransaction(db, false, true, new SubtaskUpdateAction(checkDao, subtaskItem, 2));
        } else {
            Subtask subtaskItem2 = asyncTask.getSubtask();
            TransactionRunner.runTransaction(db, false, true, new SubtaskUpdateAction(checkDao, subtaskItem2, 1));
        }
        if (item.parentKind == 1) {
            HabitUtils2.updateHabit(item, context);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
