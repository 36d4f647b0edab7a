package app.webview;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

import app.adblock.AdblockRequestHandler;
import app.webview.render.RenderProcessMonitor;
import renderstate.ProcessEventSink;
import webclient.ProcessOwnerRef;

/**
 * Page client of the browser tabs: drops the requests the miner lists match and those the ad
 * blocker matches (unless the page's host is whitelisted or ad blocking is off), finds the videos
 * the page loads, records finished pages in the history, and watches the render process.
 */
public final class BlockingWebClient extends WebViewClient implements ProcessOwnerRef, ProcessEventSink {
    /** Host of the page shown; requests are checked off the main thread, where the WebView can't be asked. */
    private volatile String pageHost = "";
    /** The tab's videos found on the page shown. */
    public final app.tabs.BrowserTabs tab = new app.tabs.BrowserTabs();
    /** Finds the videos of the page shown; a new one for each page. */
    volatile MediaFinder finder = new MediaFinder(this, "");

    /** Gives webView this client and, from Android 10, the render-process monitor. */
    public static void install(WebView webView) {
        BlockingWebClient client = new BlockingWebClient();
        webView.setWebViewClient(client);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.setWebViewRenderProcessClient(new RenderProcessMonitor(client));
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        String host = Uri.parse(url).getHost();
        pageHost = host == null ? "" : host;
        finder = new MediaFinder(this, url);
        tab.downloads.items.clear();
        tab.changed();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (url == null || url.isEmpty() || url.equals("about:blank")) {
            return;
        }
        repository.BrowserHistoryRepository history = repository.Repositories.getBrowserHistory();
        synchronized (sync.Locks.historyLock) {
            history.add(url, view.getTitle());
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        finder.onRequest(request.getUrl().toString());
        return blocks(request) ? new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0])) : null;
    }

    /** Miner lists block while miner blocking is on; ad rules while ad blocking is on and the page is not allowed. */
    private boolean blocks(WebResourceRequest request) {
        if (minerblock.MinerBlockState.isEnabled()
                && core.ProxyHolder.getInstance().tryWriteBlock(request.getUrl().toString(), null, null, pageHost, 0L, null)) {
            return true;
        }
        if (!adsettings.AdBlockSettings.INSTANCE.isEnabled()) {
            return false;
        }
        synchronized (app.storage.StorageLocks.LOCK) {
            if (app.whitelist.WhitelistRegistry.getWhitelist().hosts.contains(pageHost)) {
                return false;
            }
        }
        String referer = request.getRequestHeaders().get("Referer");
        return AdblockRequestHandler.shouldBlockRequest(request.getUrl(), referer != null ? referer : pageHost);
    }
}
