// Stand-in for ExoPlayer's ParserException.
package media;

import java.io.IOException;

public class ParseError extends IOException {
    public ParseError(String message) {
        super(message);
    }

    /**
     * Sets no contentIsMalformed flag.
     */
    public static ParseError malformed(String message) {
        return new ParseError(message);
    }
}
