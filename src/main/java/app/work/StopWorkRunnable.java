/*
 * Stops one work spec inside a single database transaction, either as foreground work or as
 * ordinary work. For ordinary work that is not held as a foreground worker and whose stored state
 * code is 2, the state is rewritten to 1 before the processor is asked to stop it.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

public final class StopWorkRunnable implements Runnable {
   public final boolean stopInForeground;
   public final workcore.WorkRuntime processor;
   public final String workSpecId;

   static {
      workapi.WorkLog.tag("StopWorkRunnable");
   }

   public StopWorkRunnable(workcore.WorkRuntime processor, String workSpecId, boolean stopInForeground) {
      this.processor = processor;
      this.workSpecId = workSpecId;
      this.stopInForeground = stopInForeground;
   }

   @Override
   public final void run() {
      WorkDatabase workDatabase = this.processor.database;
      workcore.WorkProcessor processor = this.processor.workProcessor;
      scheduling.WorkSpecStore dao = workDatabase.workSpecDao();
      workDatabase.beginTransaction();

      try {
         String workSpecId = this.workSpecId;
         boolean containsWorkSpecId;
         // The foreground map belongs to the processor and is read under its lock; only membership
         // at this moment matters.
         synchronized(processor.lock) {
            containsWorkSpecId = processor.foregroundWorkers.containsKey(workSpecId);
         }

         if (this.stopInForeground) {
            this.processor.workProcessor.stopForegroundWork(this.workSpecId);
         } else {
            if (!containsWorkSpecId && dao.getState(this.workSpecId) == 2) {
               dao.setState(new String[]{this.workSpecId}, 1);
            }

            this.processor.workProcessor.stopWork(this.workSpecId);
         }

         workapi.WorkLog.get().debug();
         // Success is marked only after the stop calls return, so if one of them throws,
         // endTransaction rolls back the state change.
         workDatabase.setTransactionSuccessful();
      } finally {
         workDatabase.endTransaction();
      }

   }
}
