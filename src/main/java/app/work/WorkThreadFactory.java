/*
 * Creates threads through the JDK default factory and names each with a running count, so the
 * first gets suffix 0 and the second 1.
 */
package app.work;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class WorkThreadFactory implements ThreadFactory {
   public int threadCount;

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = Executors.defaultThreadFactory().newThread(runnable);
      thread.setName("WorkManager-WorkTimer-thread-" + this.threadCount);
      ++this.threadCount;
      return thread;
   }
}
