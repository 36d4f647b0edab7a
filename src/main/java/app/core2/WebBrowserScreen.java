package app.core2;

import android.content.IntentFilter;

import app.core.Broadcasts;
import shortcut.ShortcutHolder;

/**
 * A screen with browsers, which ad-block changes reach: while registered, a list's parse error
 * shows a dialog and an allowed site's change reloads its tabs.
 */
public final class WebBrowserScreen {
    public final ShortcutHolder tabs = new ShortcutHolder();
    private final AppEventReceiver receiver = new AppEventReceiver(this, 7);

    public WebBrowserScreen(BrowserTab browser) {
        tabs.items.add(browser);
    }

    /** Starts taking the ad-block broadcasts. */
    public void register() {
        IntentFilter filter = new IntentFilter("ADBLOCK_PARSING_ERROR_MSG");
        filter.addAction("ADBLOCK_WHITE_LIST_MODIFIED_MSG");
        Broadcasts.registerReceiver(receiver, filter);
    }

    public void unregister() {
        Broadcasts.unregisterReceiver(receiver);
    }
}
