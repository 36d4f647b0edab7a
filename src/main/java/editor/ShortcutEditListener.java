package editor;

/**
 * Told when the user saves an edited start-page shortcut.
 */
public interface ShortcutEditListener {
    void cacheBitmap(String title, String url);
}
