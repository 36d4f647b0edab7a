// Stand-in for Play services SuccessContinuation
package tasks;

public interface Continuation {
    TaskResult scheduleBoolean(Object value);
}
