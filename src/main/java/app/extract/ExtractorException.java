package app.extract;

/** A media page could not be turned into sources; the message names the extractor. */
public class ExtractorException extends Exception {

    public ExtractorException(String message) {
        super(message);
    }

    public ExtractorException(String message, Throwable cause) {
        super(message, cause);
    }
}
