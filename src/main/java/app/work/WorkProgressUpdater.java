/*
 * Keeps the work database and a task runner for a progress setter. The static block registers the
 * log tag, and DEFAULT_FLAGS is always 0.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import workapi.ProgressSetter;

public final class WorkProgressUpdater implements ProgressSetter {
   public static final int DEFAULT_FLAGS;
   public final WorkDatabase database;
   public final taskrunning.TaskRunner taskExecutor;

   static {
      DEFAULT_FLAGS = 0;
      workapi.WorkLog.tag("WorkProgressUpdater");
   }

   public WorkProgressUpdater(WorkDatabase database, taskrunning.TaskRunner taskExecutor) {
      this.database = database;
      this.taskExecutor = taskExecutor;
   }
}
