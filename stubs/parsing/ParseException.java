// Stand-in for a M3U playlist library's parse error.
package parsing;

public class ParseException extends Exception {
    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
