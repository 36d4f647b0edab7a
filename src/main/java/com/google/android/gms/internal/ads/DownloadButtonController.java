// The browser's download button and its sheet: the activity, the tabs (app.tabs.TabManager), the sheet's state (app.settings.TabState) and the button.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import app.settings.TabState;
import app.shortcut.ShortcutController;
import app.tabs.BrowserTabs;
import app.tabs.TabManager;

public class DownloadButtonController {
    public Object activity;
    public Object tabs;
    public Object sheet;
    public TextView button;

    /** Shows the button with the count of the current tab's videos (none: hidden) and refills the sheet's list. */
    public void refresh() {
        BrowserTabs tab = tabs instanceof TabManager ? ((TabManager) tabs).getCurrentTab() : null;
        int count = tab != null ? tab.downloads.count() : 0;
        if (button != null) {
            button.setText(button.getContext().getString(valnonix.apps.avd.R.string.browserDownloadsButton, count));
            button.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        if (sheet instanceof TabState && ((TabState) sheet).downloadsAdapter != null) {
            ShortcutController adapter = (ShortcutController) ((TabState) sheet).downloadsAdapter;
            List list = tab != null ? tab.downloads.toList() : new java.util.ArrayList();
            Collections.sort(list, new app.session.ItemComparator(4));
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }

    /** Called once the sheet or a download was opened from the download button. */
    public void onOpened() {
    }
}
