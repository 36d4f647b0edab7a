package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import defaults.DefaultsHolder;
import indicator.DownloadsIndicator;
import keyboard.KeyboardUtils;
import tabs.WebTab;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit.UrlEdit;
import valnonix.apps.avd.R;
import viewcontainer.ViewContainer;

/**
 * The web browser: an address field over the current tab's page. Tabs are kept across starts
 * while the "keep tabs" setting is on.
 */
public class BrowserTab extends ViewContainer {
    public final TabList tabManager = new TabList();
    public DownloadsIndicator downloadsIndicator;
    public EditText addressField;
    /** Shows how many tabs are open; a tap lists them. */
    public TextView tabsButton;
    public FrameLayout pageFrame;
    /** The bookmarks in the end drawer, attached with the first view. */
    public app.bookmark.BookmarkPanel bookmarks;
    /** The URL suggestions under the address field. */
    public final search.SuggestionView webView = new search.SuggestionView();
    /** The download sheet's state: its list adapter and dialog, made on the first open of several videos. */
    public final app.settings.TabState tabState = new app.settings.TabState();
    /** The download button of the current tab. */
    public final com.google.android.gms.internal.ads.DownloadButtonController downloadButton = new com.google.android.gms.internal.ads.DownloadButtonController();
    /** Re-sorts and redraws the download sheet's list as the browser starts and stops; a stop also leaves the current tab. */
    final app.browser.startpage.ShortcutsRefresher refresher = new app.browser.startpage.ShortcutsRefresher(this);

    /** The start page, shown until a tab opens. */
    public app.browser.startpage.StartPageView startPage;

    /** The open tabs and the one shown; pop-ups open as new tabs (there is no private mode). */
    public final class TabList implements rn.ShortcutHolder {
        public final ArrayList<WebTab> tabs = new ArrayList<>();
        public int current;

        public String getCurrentUrl() {
            return tabs.isEmpty() ? "" : tabs.get(current).getUrl();
        }

        /** Loads the address in the current tab, opening one when there is none. */
        public void loadUrl(String url) {
            if (url.isEmpty()) return;
            if (tabs.isEmpty()) open();
            tabs.get(current).load(url);
            ((UrlEdit) addressField).setUrlSilent(url);
            addressField.setVisibility(View.VISIBLE);
            // The bookmark drawer's add/remove button follows the page once the drawer was built.
            if (bookmarks != null && bookmarks.isViewCreated()) bookmarks.updateAddRemoveButton(url);
            KeyboardUtils.hideKeyboard(requireActivity());
        }

        public WebTab open() {
            WebTab tab = new WebTab(requireContext());
            tab.webView.getSettings().setSupportMultipleWindows(true);
            tab.webView.setWebChromeClient(new en.TabChromeClient(new en.PopupHandler(requireContext(), this)));
            tabs.add(tab);
            show(tabs.size() - 1);
            addressField.setVisibility(View.VISIBLE);
            return tab;
        }

        void show(int index) {
            current = index;
            pageFrame.removeAllViews();
            pageFrame.addView(tabs.get(index).webView);
            app.tabs.BrowserTabs found = ((app.webview.BlockingWebClient) tabs.get(index).webView.getWebViewClient()).tab;
            found.changed = downloadButton::refresh;
            ((app.tabs.TabManager) downloadButton.tabs).currentTab = found;
            downloadButton.refresh();
            ((UrlEdit) addressField).setUrlSilent(getCurrentUrl());
            l();
        }

        /** Closes the tab at index and shows the one before it, or the start page after the last. */
        public void close(int index) {
            tabs.remove(index).webView.destroy();
            if (tabs.isEmpty()) {
                pageFrame.removeAllViews();
                pageFrame.addView(startPage.view);
                startPage.setUrlVisible(false);
                l();
            } else {
                show(index < current || index == current && current > 0 ? current - 1 : current);
            }
        }

        /** Lists the open tabs as cards: a tap shows its tab, the close button closes it. */
        public void showList() {
            Context context = requireContext();
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context).setView(list).create();
            for (int i = 0; i < tabs.size(); i++) {
                final int index = i;
                list.addView(new tabs.TabCard(tabs.get(i), LayoutInflater.from(context), v -> {
                    show(index);
                    dialog.dismiss();
                }, v -> {
                    close(index);
                    dialog.dismiss();
                }).anchor);
            }
            dialog.show();
        }

        public String getUrl() {
            return getCurrentUrl();
        }

        public String getTitle() {
            String title = tabs.isEmpty() ? null : tabs.get(current).webView.getTitle();
            return title == null ? getUrl() : title;
        }

        public boolean isBlankPage() {
            return getUrl().isEmpty();
        }

        /** Null: the tabs take no page callbacks. */
        public rn.ShortcutGroup h() {
            return null;
        }

        public rn.ShortcutGroup f(android.webkit.WebView view) {
            return null;
        }

        public boolean m() {
            return false;
        }

        public void d(String url, boolean inBackground) {
            int shown = current;
            c(url);
            if (inBackground) show(shown);
        }

        /** Shows the number of open tabs on the tabs button. */
        public void l() {
            tabsButton.setText(String.valueOf(tabs.size()));
        }

        /** Brings the tab views up to date with the tabs. */
        public void k(int what) {
            if (!tabs.isEmpty()) show(current);
        }

        public void a(String url) {
            c(url);
        }

        public void c(String url) {
            open().load(url);
            show(current);
        }
    }

    /** Takes the ad-block broadcasts while the browser exists. */
    final WebBrowserScreen adBlockScreen = new WebBrowserScreen(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adBlockScreen.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adBlockScreen.unregister();
    }

    @Override
    public View M0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        UrlEdit urlEdit = new UrlEdit(context, null);
        addressField = urlEdit;
        addressField.setSingleLine(true);
        addressField.setHint(R.string.browserAddressHint);
        addressField.setImeOptions(EditorInfo.IME_ACTION_GO);
        addressField.setOnFocusChangeListener(new app.browser.startpage.FocusSelectListener());
        addressField.addTextChangedListener(new app.browser.startpage.UrlSuggestWatcher(this));
        bar.addView(addressField, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView mark = new TextView(context);
        mark.setText(R.string.browserNewDownloadsMark);
        bar.addView(mark);
        downloadsIndicator = new DownloadsIndicator(mark);
        downloadsIndicator.refresh();
        addDownloadButton(bar);
        tabsButton = new TextView(context);
        tabsButton.setPadding(24, 0, 24, 0);
        tabsButton.setOnClickListener(v -> tabManager.showList());
        bar.addView(tabsButton);
        tabManager.l();
        TextView history = new TextView(context);
        history.setText(R.string.browserViewContainerHistoryTitle);
        history.setOnClickListener(v -> startActivity(new android.content.Intent(context,
                valnonix.apps.vd.viewcontainer.internal.webbrowser.activity.BrowserHistoryActivity.class)));
        bar.addView(history);
        root.addView(bar);
        webView.containerView = new FrameLayout(context);
        root.addView(webView.containerView);
        pageFrame = new FrameLayout(context);
        root.addView(pageFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        startPage = new app.browser.startpage.StartPageView(this);
        startPage.onInit();
        pageFrame.addView(startPage.view);
        // After the start page's handler, which hides the address field: loading shows it again.
        urlEdit.handlerList.handlers.add(new InputHandler(this, 0));
        urlEdit.handlerList.handlers.add(new InputHandler(this, 1));
        restoreTabs();
        if (bookmarks == null) {
            bookmarks = pages.BrowserTabPage.attachBookmarks(this);
        }
        return root;
    }

    /** The bar's button for the videos found on the current tab's page; downloadButton shows it and its sheet. */
    void addDownloadButton(LinearLayout bar) {
        TextView button = new TextView(requireContext());
        button.setId(R.id.browserDownloadsButton);
        bar.addView(button);
        app.settings.TabState sheet = tabState;
        sheet.activity = requireActivity();
        sheet.tabManager = new app.tabs.TabManager();
        downloadButton.activity = requireActivity();
        downloadButton.tabs = sheet.tabManager;
        downloadButton.sheet = sheet;
        downloadButton.button = button;
        button.setOnClickListener(new app.settings.ActionClickListener(downloadButton, 17));
        downloadButton.refresh();
    }

    void restoreTabs() {
        SharedPreferences prefs = DefaultsHolder.settings;
        String saved = prefs.getBoolean("browserSaveTabs", true) ? prefs.getString("browserSavedTabs", "") : "";
        for (String url : saved.split("\n")) {
            if (!url.isEmpty()) tabManager.open().load(url);
        }
        String start = prefs.getString("browserStartPage", "");
        if (tabManager.tabs.isEmpty() && !start.isEmpty()) tabManager.loadUrl(start);
    }

    /** Applies the user agent setting to every tab. */
    public void applyUserAgent() {
        for (WebTab tab : tabManager.tabs) tab.applyUserAgent();
    }

    /** Keeps the open tabs' addresses while the setting is on, and forgets them when it is off. */
    public void applySaveTabs() {
        StringBuilder urls = new StringBuilder();
        if (DefaultsHolder.settings.getBoolean("browserSaveTabs", true)) {
            for (WebTab tab : tabManager.tabs) urls.append(tab.getUrl()).append('\n');
        }
        DefaultsHolder.settings.edit().putString("browserSavedTabs", urls.toString()).apply();
    }

    /** Reloads the tabs showing the host whose ad-block exception changed. */
    public void onWhiteListModified(String hostname) {
        for (WebTab tab : tabManager.tabs) {
            if (hostname.equals(Uri.parse(tab.getUrl()).getHost())) tab.webView.reload();
        }
    }

    /** A drawer moved over the page: the keyboard goes away. */
    public void onDrawerMoved() {
        KeyboardUtils.hideKeyboard(requireActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        refresher.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        startPage.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        applySaveTabs();
        refresher.onStop();
    }

    @Override
    public boolean onBackPressed() {
        // The start page shown leaves its selection or its address field first.
        if (startPage.view.getParent() != null && startPage.isAuxVisible()) {
            startPage.onBack();
            return true;
        }
        if (tabManager.tabs.isEmpty()) return false;
        WebTab tab = tabManager.tabs.get(tabManager.current);
        if (tab.webView.canGoBack()) {
            tab.webView.goBack();
        } else if (tabManager.tabs.size() > 1) {
            tabManager.close(tabManager.current);
        } else {
            return false;
        }
        return true;
    }
}
