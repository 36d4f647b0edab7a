package drawer;

/**
 * Told when the pro state changes, so the main menu redraws its buy-pro entries.
 */
public interface DrawerRefreshListener {
    void refreshDrawer();
}
