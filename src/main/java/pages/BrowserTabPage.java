package pages;

import app.bookmark.BookmarkPanel;
import app.bookmark.DrawerListenerAdapter;
import app.core2.BrowserTab;
import valnonix.apps.vd.activity.MasterActivity;

/** The current page of a browser, for its bookmark panel. */
public final class BrowserTabPage implements ShortcutHolder {
    public final BrowserTab browser;

    public BrowserTabPage(BrowserTab browser) {
        this.browser = browser;
    }

    /**
     * Gives the browser a bookmark panel in its activity's end drawer; the panel is built when the
     * drawer first slides, and put back in mode 1 when it closes.
     */
    public static BookmarkPanel attachBookmarks(BrowserTab browser) {
        MasterActivity activity = (MasterActivity) browser.requireActivity();
        BookmarkPanel panel = new BookmarkPanel();
        panel.activity = activity;
        panel.page = new BrowserTabPage(browser);
        panel.openDrawerListener = new DrawerListenerAdapter(panel, 0);
        panel.closeDrawerListener = new DrawerListenerAdapter(panel, 1);
        activity.addDrawerListener(panel.openDrawerListener);
        activity.addDrawerListener(panel.closeDrawerListener);
        return panel;
    }

    @Override
    public String getUrl() {
        return browser.tabManager.getCurrentUrl();
    }

    @Override
    public String getTitle() {
        BrowserTab.TabList tabs = browser.tabManager;
        String title = tabs.tabs.isEmpty() ? null : tabs.tabs.get(tabs.current).webView.getTitle();
        return title == null || title.isEmpty() ? getUrl() : title;
    }

    @Override
    public boolean isBlankPage() {
        String url = getUrl();
        return url == null || url.isEmpty() || url.equals("about:blank");
    }

    @Override
    public void open(String url) {
        browser.tabManager.loadUrl(url);
    }

    /** Null: this browser shows its tabs without a tab strip. */
    @Override
    public app.tabs.BrowserTabs getCurrentTab() {
        return null;
    }
}
