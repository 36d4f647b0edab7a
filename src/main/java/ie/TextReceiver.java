package ie;

/**
 * Receives the text of a downloaded file.
 */
public interface TextReceiver {
    void c(String text);
}
