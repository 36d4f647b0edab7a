package dialogs;

/** A step that waits, e.g. for a permission, and runs once it may. */
public interface TaskHandler {
    void execute();
}
