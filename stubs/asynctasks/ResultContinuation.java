// Stand-in for the Play services task Continuation.
package asynctasks;

public interface ResultContinuation {
    Object apply(PendingTask task);
}
