// Stand-in for Play services SuccessContinuation.
package tasks;

public interface ResultContinuation {
    ResultFuture getResultFuture(Object result);
}
