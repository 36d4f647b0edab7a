// Stand-in for a library failure.
package failures;

public class FailureException extends Exception {
}
