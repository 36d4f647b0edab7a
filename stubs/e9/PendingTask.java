// Stand-in for Play services' Task implementation: result, failure, cancel state and listeners.
package e9;

import java.util.ArrayDeque;

public class PendingTask {
    public boolean cancelled;
    public final Listeners listeners = new Listeners();
    Object result;
    Exception exception;
    boolean complete;

    /** Queued completion listeners. */
    public static class Listeners {
        final ArrayDeque<CompletionListener> queue = new ArrayDeque<>();

        public void enqueue(CompletionListener listener) {
            synchronized (queue) {
                queue.add(listener);
            }
        }
    }

    public boolean isComplete() {
        return complete;
    }

    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }

    /** Runs the queued listeners once the task is complete. */
    public void flushListeners() {
        if (!complete) {
            return;
        }
        synchronized (listeners.queue) {
            while (!listeners.queue.isEmpty()) {
                listeners.queue.poll().onComplete(this);
            }
        }
    }
}
