package extractor;

/** Reading a media manifest failed; detail is the cause. */
public final class ExtractionException extends Exception {
    public final Throwable detail;

    public ExtractionException(Throwable detail) {
        super(detail);
        this.detail = detail;
    }
}
