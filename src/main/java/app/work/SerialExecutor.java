/*
 * Runs submitted tasks one at a time on a delegate executor. Each task is queued wrapped together
 * with this executor. scheduleNext hands the head of the queue to the delegate, and while a task
 * is active, newly submitted tasks only wait in the queue.
 */
package app.work;

import com.google.android.gms.internal.ads.df0;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
   public final Executor delegate;
   public final ArrayDeque tasks;
   public volatile Runnable active;
   public final Object lock;

   public SerialExecutor(ExecutorService delegate) {
      this.delegate = delegate;
      this.tasks = new ArrayDeque();
      this.lock = new Object();
   }

   public final boolean hasTasks() {
      synchronized (this.lock) {
         return !this.tasks.isEmpty();
      }
   }

   public final void scheduleNext() {
      synchronized (this.lock) {
         // active takes the polled value even when it is null, so an empty queue clears active and
         // the next execute starts work at once.
         if ((this.active = (Runnable) this.tasks.poll()) != null) {
            this.delegate.execute(this.active);
         }
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      synchronized (this.lock) {
         this.tasks.add(new df0(this, 20, runnable));
         if (this.active == null) {
            this.scheduleNext();
         }
      }
   }
}
