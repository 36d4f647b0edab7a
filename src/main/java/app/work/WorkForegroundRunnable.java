/*
 * Decides whether a foreground step must run before a worker and reports the outcome through
 * future. If the work spec asks to run in foreground and isRecentRelease is false, it submits a
 * task to the executor of the task runner. It then attaches a listener to a second, local future
 * on that same executor. Otherwise future completes with null at once.
 */
package app.work;

import measurement.QueueExecutor;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.x90;

public final class WorkForegroundRunnable implements Runnable {
   public static final int DEFAULT_FLAGS;
   public final Context context;
   public final workapi.ForegroundSetter foregroundUpdater;
   /**
    * The result callers wait on. It is completed here with null when no foreground step is needed.
    */
   public final futures.SettableResult future = new futures.SettableResult();
   public final ListenableWorker worker;
   public final workmodel.WorkDefinition workSpec;
   public final taskrunning.TaskRunner taskExecutor;

   static {
      DEFAULT_FLAGS = 0;
      workapi.WorkLog.tag("WorkForegroundRunnable");
   }

   public WorkForegroundRunnable(Context context, workmodel.WorkDefinition workSpec, ListenableWorker worker, WorkForegroundUpdater foregroundUpdater, taskrunning.TaskRunner taskExecutor) {
      this.context = context;
      this.workSpec = workSpec;
      this.worker = worker;
      this.foregroundUpdater = foregroundUpdater;
      this.taskExecutor = taskExecutor;
   }

   @Override
   public final void run() {
      if (workSpec.runInForeground && !versions.PlatformChecks.isRecentRelease()) {
         futures.ResultFuture future = new futures.SettableResult();
         // The cast requires the TaskRunner passed in to be a SessionData whose executor is a
         // QueueExecutor; otherwise it throws ClassCastException.
         support.SessionData taskExecutor = (support.SessionData) this.taskExecutor;
         ((QueueExecutor)taskExecutor.executor).execute(new x90(25, this, future, false));
         future.addListener(new df0(21, this, future, false), (QueueExecutor)taskExecutor.executor);
      } else {
         this.future.set((Object)null);
      }

   }
}
