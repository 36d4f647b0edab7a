package extract;

/** A page could not be turned into a playlist. */
public class ExtractionException extends parse.ParseFailure {
    public ExtractionException(String url) {
        super("Extraction failed: " + url);
    }

    public ExtractionException(String url, Throwable cause) {
        super("Extraction failed: " + url, cause);
    }
}
