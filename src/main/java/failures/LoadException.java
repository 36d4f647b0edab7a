package failures;

/** Carries a LoadError out of a page load. */
public class LoadException extends RuntimeException {
    public final LoadError error;

    public LoadException(LoadError error) {
        super("Load error " + error.kind + "/" + error.code);
        this.error = error;
    }
}
