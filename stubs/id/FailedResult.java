// Stand-in for kotlinx.coroutines' CompletedExceptionally.
package id;

public class FailedResult {
    public final Throwable cause;

    /**
     * Drops handled, which kotlinx keeps.
     */
    public FailedResult(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
