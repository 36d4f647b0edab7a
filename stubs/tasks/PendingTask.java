// Stand-in for Play services' Task: success, cancel state and failure.
package tasks;

public class PendingTask {
    public boolean canceled;
    public boolean successful;
    public Exception exception;

    public boolean isSuccessful() {
        return successful;
    }

    public Exception getException() {
        return exception;
    }
}
