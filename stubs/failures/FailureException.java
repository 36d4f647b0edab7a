// Stand-in for a renamed library failure.
package failures;

public class FailureException extends Exception {
}
