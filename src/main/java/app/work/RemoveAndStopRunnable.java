/*
 * Runs when the timer for one work spec fires. Under the tracker's lock it removes that spec's
 * timer entry. If an entry was present, it also removes the spec's listener and calls its timeout
 * handler. If no entry was present, it only logs.
 */
package app.work;

public final class RemoveAndStopRunnable implements Runnable {
   public final WorkTimer tracker;
   public final String workSpecId;

   public RemoveAndStopRunnable(WorkTimer tracker, String workSpecId) {
      this.tracker = tracker;
      this.workSpecId = workSpecId;
   }

   @Override
   public final void run() {
      synchronized (this.tracker.lock) {
         // Removing the timer first means a timer that was already cancelled or consumed does no
         // more than log.
         if (this.tracker.timers.remove(this.workSpecId) != null) {
            TimerListener listener = this.tracker.listeners.remove(this.workSpecId);
            if (listener != null) {
               // The cast requires every listener stored in the tracker to be a
               // DelayedCommandHandler; any other type throws ClassCastException here.
               delay.DelayedCommandHandler handler = (delay.DelayedCommandHandler) listener;
               workapi.WorkLog log = workapi.WorkLog.get();
               Throwable[] noErrors = new Throwable[0];
               log.debug(noErrors);
               handler.onTimeout();
            }
         } else {
            workapi.WorkLog.get().debug();
         }
      }
   }
}
