package tracker;

/**
 * Marks the application as the owner of the started-activity tracking.
 */
public interface ActivityTracker {
}
