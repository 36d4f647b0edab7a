// Stand-in for a schema-parser error with a code.
package parser;

public class ParseException extends Exception {
    public final int code;

    public ParseException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public static ParseException create(String name, int code, Throwable cause) {
        return new ParseException(name, code, cause);
    }
}
