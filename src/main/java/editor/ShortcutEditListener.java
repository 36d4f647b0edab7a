package editor;

/**
 * Told when the user saves an edited start-page shortcut.
 */
public interface ShortcutEditListener {
    void cacheBitmap(String url, String title);
}
