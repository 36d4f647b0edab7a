package errors;

/** A rename was refused; the message says why. */
public class RenameException extends Exception {
    public RenameException(String message) {
        super(message);
    }
}
