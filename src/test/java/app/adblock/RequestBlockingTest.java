/*
 * Exercises request blocking at three levels: a WebTab's WebViewClient, the static
 * AdblockRequestHandler.shouldBlockRequest with flags added to ConfigStore, and FilterList rule
 * matching. Flags and the whitelist are static state, so clearFlags undoes what the tests add.
 * request builds the fake subresource request that FilterListBlockingTest also uses.
 */
package app.adblock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.whitelist.WhitelistRegistry;
import config.ConfigStore;
import filters.FilterList;
import requests.MediaRequest;
import tabs.WebTab;

/** A browser tab drops the requests the blocking rules match, except on whitelisted pages. */
@RunWith(RobolectricTestRunner.class)
public class RequestBlockingTest {

    @After
    public void clearFlags() {
        // Both stores are static and outlive a single test; only the flags and the one host the
        // tests add are cleared.
        ConfigStore.instance.values.clear();
        WhitelistRegistry.getWhitelist().hosts.remove("page.example");
    }

    public static WebResourceRequest request(String url) {
        // Only the URL varies: each request is a GET for a subresource, not the main frame, with
        // no redirect, gesture or headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void tabBlocksFlaggedRequestsUnlessPageIsWhitelisted() {
        WebTab tab = new WebTab(RuntimeEnvironment.getApplication());
        WebViewClient client = shadowOf(tab.webView).getWebViewClient();
        // This call sets the page host; the whitelist check later uses it, not the request's host.
        client.onPageStarted(tab.webView, "https://page.example/v", null);
        String ad = "https://ads.trafficfactory.biz/a.js";
        // With no flag on, the ad URL passes.
        assertNull(client.shouldInterceptRequest(tab.webView, request(ad)));
        // Turning on block_request_1 makes the same URL intercepted, while an unrelated host still
        // passes.
        ConfigStore.instance.values.add("block_request_1");
        assertNotNull(client.shouldInterceptRequest(tab.webView, request(ad)));
        assertNull(client.shouldInterceptRequest(tab.webView, request("https://cdn.example/a.js")));
        // Whitelisting the page host lets the flagged request through again.
        WhitelistRegistry.getWhitelist().hosts.add("page.example");
        assertNull(client.shouldInterceptRequest(tab.webView, request(ad)));
    }

    @Test
    public void blockingRulesNeedTheirHostAndPath() {
        ConfigStore.instance.values.add("block_request_4");
        ConfigStore.instance.values.add("block_request_2");
        // Each flagged rule needs both its host and its exact path: v.m3u8 is blocked but
        // v_auto.m3u8 is not, and blank.mp4 is blocked but movie.mp4 is not.
        assertTrue(AdblockRequestHandler.shouldBlockRequest(Uri.parse("https://edge-hls.x.com/hls/1/master/v.m3u8"), ""));
        assertFalse(AdblockRequestHandler.shouldBlockRequest(Uri.parse("https://edge-hls.x.com/hls/1/master/v_auto.m3u8"), ""));
        assertTrue(AdblockRequestHandler.shouldBlockRequest(Uri.parse("https://cdn.plyr.io/static/blank.mp4"), ""));
        assertFalse(AdblockRequestHandler.shouldBlockRequest(Uri.parse("https://cdn.plyr.io/static/movie.mp4"), ""));
    }

    @Test
    public void listRulesMatchAsAdblockPlusRules() {
        FilterList list = new FilterList("https://lists.example/l.txt");
        list.rules.addAll(List.of("||ads.example.com^", "/banner/*.gif|", "|https://track.", "||cdn.example.org^$domain=site.example", "@@||ads.example.com/ok/", "##.ad"));
        // A || rule matches the host and any subdomain at a label boundary: x.ads.example.com
        // matches and badads.example.com does not; ads.example.com.evil fails because the ^ must
        // meet a separator or the end, and a dot is neither.
        assertTrue(list.blocks("https://x.ads.example.com/a.js"));
        assertFalse(list.blocks("https://badads.example.com/a.js"));
        assertFalse(list.blocks("https://ads.example.com.evil/a.js"));
        // Path rules ignore letter case, so 1.GIF matches, but the closing | pins the match to the
        // end of the URL, so a query after .gif fails.
        assertTrue(list.blocks("http://s.example/img/banner/1.GIF"));
        assertFalse(list.blocks("http://s.example/img/banner/1.gif?x"));
        // A leading | anchors at the start of the URL, so the same text inside a query string does
        // not count.
        assertTrue(list.blocks("https://track.example/p"));
        assertFalse(list.blocks("http://x.example/?u=https://track.example"));
        // blocks takes only the URL, so the rule limited to site.example pages does not fire; the
        // @@ rule exempts the /ok/ path from the host rule.
        assertFalse(list.blocks("https://cdn.example.org/lib.js"));
        assertFalse(list.blocks("https://ads.example.com/ok/a.js"));
    }

    @Test
    public void trustedHostsByType() {
        // The same host is trusted by a handler built with 6 and not by one built with 7; with 9
        // the check uses the media request's URL, and the host argument is null.
        assertTrue(new AdblockRequestHandler(6).isTrustedHost("s1.cfeucdn.com", null));
        assertFalse(new AdblockRequestHandler(7).isTrustedHost("s1.cfeucdn.com", null));
        assertTrue(new AdblockRequestHandler(9).isTrustedHost(null, new MediaRequest("https://streamtape.com/get_video?id=1", null)));
        assertTrue(new AdblockRequestHandler(1).isTrustedHost("v.xszav2.com", null));
    }
}
