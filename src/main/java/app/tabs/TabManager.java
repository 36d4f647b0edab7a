package app.tabs;

/** The browser's tabs: the one shown. */
public class TabManager implements shortcutdata.ShortcutHolder {
    public BrowserTabs currentTab;

    public BrowserTabs getCurrentTab() {
        return currentTab;
    }

    public shortcutdata.ShortcutGroup getGroup() {
        return currentTab;
    }
}
