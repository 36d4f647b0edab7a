package app.quality;

import app.extract.ExtractorException;

/** A quality label could not be read. */
public class QualityParseException extends ExtractorException {

    public QualityParseException(String name) {
        super(name);
    }

    public QualityParseException(String name, Throwable cause) {
        super(name, cause);
    }
}
