/*
 * Runs one of two deferred jobs, chosen by kind, when called. Kind 0 wraps the target callable and
 * the context listener in a TaskDispatcher, submits it to the pool holder's executor and returns
 * what submit gives back. Any other kind reads rows for the context id inside a database
 * transaction, appends them to the target list and then returns the lookup of that id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeferredCallable implements Callable {
   public final Object target;
   public final Object pool;
   public final Object context;
   public final int kind;

   @Override
   public final Object call() {
      int kind = this.kind;
      Object context = this.context;
      Object target = this.target;
      Object pool = this.pool;
      switch (kind) {
      case 0: {
         ExecutorHolder holder = (ExecutorHolder) pool;
         Callable callable = (Callable) target;
         ItemTimeListener timeListener = (ItemTimeListener) context;
         return holder.executor.submit(new TaskDispatcher(28, callable, timeListener));
      }
      default: {
         WorkManagerHolder holder = (WorkManagerHolder) pool;
         ArrayList list = (ArrayList) target;
         String id = (String) context;
         WorkDatabase database = holder.database;
         WorkDao dao = database.A();
         list.addAll((List) TransactionRunner.runInTransaction(dao.database, true, false, new WorkDaoQuery(25, id)));
         return database.z().findById(id);
      }
      }
   }

   /**
    * Arguments arrive in the order pool, target, context, kind, but each field is filled by name,
    * not by position.
    */
   public DeferredCallable(Object pool, Object target, Object context, int kind) {
      this.kind = kind;
      this.pool = pool;
      this.target = target;
      this.context = context;
   }
}
