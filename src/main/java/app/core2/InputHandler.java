/*
 * Reacts to text entered in a URL field in one of three ways chosen by mode: open or search the
 * input in a BrowserTab, hide that tab's suggestion group, or hide the URL on a StartPageView.
 */
package app.core2;

import android.content.Context;

import ads.AdManager;
import analytics.Analytics;
import callbacks.UrlCallback;
import com.bumptech.glide.WebHelpers;
import config.RemoteConfig;
import banner.BannerRegistry;
import hosts.HostUtils;
import notices.Notices;
import prefs.DefaultsHolder;
import search.SuggestionService;
import shortcuts.ShortcutGroup;
import sites.UnsupportedSites;
import tracking.VisitTracker;

/**
 * mode selects the behaviour and fixes the expected type of target. Mode 0 and 1 need a
 * BrowserTab. Any other mode needs a StartPageView. A mismatch fails with
 * ClassCastException.
 */
public final class InputHandler implements UrlCallback {
    public final int mode;
    public final Object target;

    public InputHandler(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onUrlEntered(String url) {
        switch (mode) {
            case 0: {
                // Input with no listed scheme that contains a dot gets a default scheme added
                // before the site check.
                if (!DefaultsHolder.isListed(WebHelpers.schemeOf(url)) &&
                        url.contains(".")) {
                    url = WebHelpers.addDefaultScheme(url);
                }
                final BrowserTab browserTab = (BrowserTab) target;
                Context context = browserTab.requireContext();
                // A result other than -1 marks a site that gets a notice instead of being loaded;
                // the URL is not passed to the tab manager then.
                int messageRes = UnsupportedSites.getMessageRes(url);
                if (messageRes != -1) {
                    Notices.build(context, -1, messageRes).show();

                    // -- web browsing interstitial ad --
                    BannerRegistry registry = BannerRegistry.getInstance();
                    final androidx.activity.ComponentActivity activity = browserTab.requireActivity();
                    // The interstitial needs both ads enabled in BannerRegistry and the remote
                    // flag set.
                    if (registry.adsEnabled) {
                        if (RemoteConfig.INSTANCE.getBoolean("show_ad_on_not_supported_site_visit_attempt")) {
                            AdManager.showWebBrowsingInterstitial(activity);
                        }
                    }

                    String host = HostUtils.getHost(url);
                    // VisitTracker decides whether this host and URL are logged.
                    if (VisitTracker.shouldLog(host, url)) {
                        Analytics.logHost(host);
                        Analytics.logUrl(url);
                    }
                } else {
                    // Turn plain input into a search query
                    if (url.length() > 0) {
                        if (!DefaultsHolder.isListed(WebHelpers.schemeOf(url))) {
                            if (!url.contains(".")) {
                                url = SuggestionService.getInstance().buildSearchUrl(url);
                            }
                        }
                    }

                    browserTab.tabManager.loadUrl(url);
                }
                return;
            }
            case 1: {
                final BrowserTab browserTab = (BrowserTab) target;
                // Hide suggestions window:
                ShortcutGroup shortcutGroup = browserTab.webView;
                // The field may be null, in which case nothing is hidden.
                if (shortcutGroup != null) {
                    shortcutGroup.hide();
                }
                return;
            }
            default: {
                // Mode 2 and every other value other than 0 and 1 land here.
                final app.browser.startpage.StartPageView controller = (app.browser.startpage.StartPageView) target;
                controller.setUrlVisible(false);
                return;
            }
        }
    }
}
