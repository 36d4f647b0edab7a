package pages;

/** The browser page the bookmark panel works on. */
public interface ShortcutHolder {
    String getUrl();

    String getTitle();

    /** True when no page is shown (the start page). */
    boolean isBlankPage();

    /** Loads url in the current tab. */
    void open(String url);

    /** The tab strip entry to redraw after a page was opened, or null when there is none. */
    app.tabs.BrowserTabs getCurrentTab();
}
