package app.browser.startpage;

import app.session.ItemComparator;

import com.google.android.gms.internal.ads.DownloadButtonController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core2.BrowserTab;

import lifecycle.LifecycleCallback;

import app.shortcut.ShortcutController;

import shortcutdata.ShortcutGroup;
import shortcutdata.ShortcutHolder;

/**
 * Reloads and sorts the browser's download sheet list (the current tab's found videos) when notified.
 */
public final class ShortcutsRefresher implements LifecycleCallback {
    
    public final BrowserTab host;
    
    /**
     * Creates a new listener bound to the given instance of {@link BrowserTab}
     *
     * @param host The parent BrowserTab.
     */
    public ShortcutsRefresher(BrowserTab host) {
        this.host = host;
    }
    
    @Override
    public void onStart() {
        // The list is reloaded only once the sheet was made. A missing group gives an
        // empty list, never null.
        if (this.host.tabState.downloadsDialog != null) {
            ShortcutController controller = (ShortcutController) this.host.tabState.downloadsAdapter;
            ShortcutGroup group = ((ShortcutHolder) controller.tabManager).getGroup();
            List list;
            if (group != null) {
                list = group.contents.toList();
            } else {
                list = new ArrayList<>();
            }
            // The list is sorted before it is assigned, so the controller only ever sees ordered
            // items.
            Collections.sort(list, new ItemComparator(4));
            controller.items = list;
            controller.notifyDataSetChanged();
        }
        // This runs whether or not the reload above happened.
        this.host.downloadButton.refresh();
    }
    
    @Override
    public void onStop() {
        if (this.host.tabState.downloadsDialog != null) {
            ShortcutController controller = (ShortcutController) this.host.tabState.downloadsAdapter;
            ShortcutGroup group = ((ShortcutHolder) controller.tabManager).getGroup();
            List list;
            if (group != null) {
                list = group.contents.toList();
            } else {
                list = new ArrayList<>();
            }
            Collections.sort(list, new ItemComparator(4));
            controller.items = list;
            controller.notifyDataSetChanged();
        }
        // Unlike onStart, onStop also deactivates the active group before calling refresh().
        DownloadButtonController downloadButton = this.host.downloadButton;
        ShortcutGroup activeGroup = ((ShortcutHolder) downloadButton.tabs).getGroup();
        if (activeGroup != null) {
            activeGroup.setActive(false);
        }
        downloadButton.refresh();
    }
}
