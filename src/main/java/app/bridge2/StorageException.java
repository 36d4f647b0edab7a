package app.bridge2;

/**
 * The app set ID's last-used time could not be saved.
 */
public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
