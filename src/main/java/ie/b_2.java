package ie;

/**
 * Receives the text of a downloaded file.
 */
public interface b_2 {
    void c(String text);
}
