package hosts;

/**
 * The main activity as the holder of the toolbar that its views share.
 */
public interface ViewHost extends host.ToolbarHost {
}
