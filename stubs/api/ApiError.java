// Stand-in for Play services' ApiException: the status it failed with.
package api;

public class ApiError extends Exception {
    public final Status status;

    /** Stand-in for Play services' Status: its code. */
    public static class Status {
        public int code;
    }

    public ApiError(Status status) {
        super("API error " + status.code);
        this.status = status;
    }
}
