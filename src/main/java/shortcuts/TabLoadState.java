package shortcuts;

/** A tab's page load state (null while nothing loads) and the controller of its item list. */
public final class TabLoadState {
    public Object loadState;
    public final ShortcutController shortcutController = new ShortcutController();
}
