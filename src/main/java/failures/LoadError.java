package failures;

/** Why loading a page failed: kind (2 parse, 3 network, 4 HTTP status) and the status code. */
public class LoadError {
    public final int kind;
    public final int code;

    public LoadError(int kind, int code) {
        this.kind = kind;
        this.code = code;
    }

    public static LoadError of(int kind) {
        return new LoadError(kind, -1);
    }
}
