// Stand-in for Play services Continuation.
package tasks;

public interface ResultCallback {
    Object handleResult(ResultTask task);
}
