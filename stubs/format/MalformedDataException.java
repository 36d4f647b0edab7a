// Stand-in for Media3 ParserException.
package format;

public class MalformedDataException extends Exception {
    public MalformedDataException(String message) {
        super(message);
    }
}
