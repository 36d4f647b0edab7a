package app.tabs;

/** The browser's tabs: the one shown. */
public class TabManager {
    public BrowserTabs currentTab;

    public BrowserTabs getCurrentTab() {
        return currentTab;
    }
}
