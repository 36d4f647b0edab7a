package text;

/** A value could not be written as a quoted attribute. */
public class QuotingException extends Exception {
    public final int code;

    public QuotingException(int code, String name) {
        super("Can't quote " + name + " (" + code + ")");
        this.code = code;
    }
}
