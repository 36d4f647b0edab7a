package shortcut;

/**
 * Access to the one shortcut repository of the app.
 */
public class Shortcuts {
    static ShortcutRepository instance;

    public static synchronized ShortcutRepository getInstance() {
        if (instance == null) {
            instance = new ShortcutRepository();
        }
        return instance;
    }
}
