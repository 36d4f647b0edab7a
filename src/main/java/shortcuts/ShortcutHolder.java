package shortcuts;

/**
 * Opens pages in new tabs of a browser, private ones in private mode.
 */
public interface ShortcutHolder {
    boolean isIncognito();

    void open(String url);

    void openIncognito(String url);
}
