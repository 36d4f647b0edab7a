package tabs;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.measurement.SettingValues;

import defaults.DefaultsHolder;

/**
 * One browser tab: its WebView, with the user's darkening, search engine and user agent.
 */
public final class WebTab implements ShortcutGroup.Tab {
    static final String[] SEARCH_URLS = {
        "https://www.google.com/search?q=", "https://www.bing.com/search?q=", "https://duckduckgo.com/?q=",
        "https://search.yahoo.com/search?p=", "https://www.ecosia.org/search?q=", "https://yandex.ru/search/?text=",
        "https://www.baidu.com/s?wd="
    };

    public final WebView webView;
    public String searchUrl;

    public WebTab(Context context) {
        webView = new WebView(context);
        app.webview.BlockingWebClient.install(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        applyContentDarkening();
        applySearchEngine();
        applyUserAgent();
    }

    /** Darkens pages when the setting is on. */
    public void applyContentDarkening() {
        if (Build.VERSION.SDK_INT >= 33) {
            webView.getSettings().setAlgorithmicDarkeningAllowed(DefaultsHolder.settings.getBoolean("webContentDarkening", false));
        }
    }

    /** Takes the search engine setting for text that is not an address. */
    public void applySearchEngine() {
        searchUrl = engineSearchUrl();
    }

    /** The search address, before the query, of the engine that the setting picks; Google when unset. */
    public static String engineSearchUrl() {
        int engine = 1;
        try {
            engine = SettingValues.searchEngineOf(DefaultsHolder.settings.getString("browserSearchEngine", SettingValues.searchEngineValue(1)));
        } catch (Exception e) {
        }
        return SEARCH_URLS[engine >= 1 && engine <= SEARCH_URLS.length ? engine - 1 : 0];
    }

    /** Uses the agent of the user agent choice; an empty one keeps the WebView's own. */
    public void applyUserAgent() {
        webView.getSettings().setUserAgentString(app.player.util.PlayerUtils.getUserAgent());
    }

    /** Loads an address, or searches for text that is not one. */
    public void load(String input) {
        String text = input.trim();
        boolean scheme = text.contains("://") || prefs.DefaultsHolder.isListed(com.bumptech.glide.WebHelpers.schemeOf(text));
        boolean address = scheme || (!text.contains(" ") && text.contains("."));
        webView.loadUrl(!address ? searchUrl + Uri.encode(text) : scheme ? text : "https://" + text);
    }

    public String getUrl() {
        String url = webView.getUrl();
        return url != null ? url : "";
    }

    /** The browser has no private mode. */
    @Override
    public boolean isIncognito() {
        return false;
    }

    /** The shown tab is the one whose page is on screen. */
    @Override
    public boolean isCurrent() {
        return webView.getParent() != null;
    }
}
