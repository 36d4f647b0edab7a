package pf;

/**
 * Watches file copies and moves.
 */
public interface Observer {
    /** Message format for a file that could not be copied; %s is the file name. */
    String copyFailedFormat();
}
