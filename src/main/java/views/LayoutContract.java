package views;

/**
 * Marks the app's own layouts.
 */
public interface LayoutContract {
}
