/*
 * Checked exception for fetched content that couldn't be parsed, optionally wrapping a cause.
 */
package parse;

/** Parsing fetched content failed. */
public class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }

    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
