/*
 * Holds what a foreground setter needs: a foreground controller, a task runner, and the work spec
 * store, which is taken from the database once at construction.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater implements workapi.ForegroundSetter {
   public final foreground.ForegroundController taskExecutor;
   public final taskrunning.TaskRunner workDatabaseExecutor;
   public final scheduling.WorkSpecStore workSpecDao;

   static {
      workapi.WorkLog.tag("WMFgUpdater");
   }

   public WorkForegroundUpdater(WorkDatabase workDatabase, foreground.ForegroundController taskExecutor, taskrunning.TaskRunner workDatabaseExecutor) {
      this.taskExecutor = taskExecutor;
      this.workDatabaseExecutor = workDatabaseExecutor;
      this.workSpecDao = workDatabase.workSpecDao();
   }
}
