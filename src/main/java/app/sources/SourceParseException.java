package app.sources;

import app.extract.ExtractorException;

/** A page's source list could not be read. */
public class SourceParseException extends ExtractorException {

    public SourceParseException(String name) {
        super(name);
    }

    public SourceParseException(String name, Throwable cause) {
        super(name, cause);
    }
}
