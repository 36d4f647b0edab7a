/*
 * Checks the static URL helpers in PlayerUtils and WebHelpers against literal inputs, with no
 * network or shared state. Each assertion pairs one input with the exact string expected.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.player.util.PlayerUtils;
import request.UrlRequest;

/** The URL helpers: resolving, schemes, hosts, query values. */
@RunWith(RobolectricTestRunner.class)
public class UrlRulesTest {

    @Test
    public void playerSourcesResolveAgainstThePageUrl() throws Exception {
        // Keys are qualities and values are paths. "hd" is not numeric, so the smallest is 360.
        // Its relative path v/360.mp4 resolves against /watch/1 to /watch/v/360.mp4, and the
        // page's query is dropped.
        JSONObject sources = new JSONObject("{\"720\":\"/v/720.mp4\",\"360\":\"v/360.mp4\",\"hd\":\"x.mp4\"}");
        UrlRequest smallest = PlayerUtils.pickSmallestSource("https://site.test/watch/1?a=b", sources);
        assertEquals("https://site.test/watch/v/360.mp4", smallest.url);
        // The result keeps scheme, host, port and path from the URL argument, appends the given
        // query, and ignores the request's own "u".
        UrlRequest rebuilt = PlayerUtils.buildUrlSource(new URL("http://h.test:8080/a/b"), new UrlRequest("u", new HashMap()), "q=1");
        assertEquals("http://h.test:8080/a/b?q=1", rebuilt.url);
    }

    @Test
    public void urlsAreRecognisedAndSplitIntoTheirParts() throws Exception {
        assertTrue(WebHelpers.isWebUrl("https://a.test/x"));
        assertTrue(WebHelpers.isWebUrl("http://a.test"));
        // Only http and https with an explicit scheme count as web URLs.
        assertFalse(WebHelpers.isWebUrl("a.test/x"));
        assertFalse(WebHelpers.isWebUrl("ftp://a.test/x"));
        assertFalse(WebHelpers.isWebUrl(""));

        assertEquals("about", WebHelpers.schemeOf("about:blank"));
        assertEquals("mailto", WebHelpers.schemeOf("mailto:x@a.test"));
        // Input with no scheme prefix before a colon gives null.
        assertNull(WebHelpers.schemeOf("a.test/x"));
        // A scheme-relative URL gets https.
        assertEquals("https://a.test/x", WebHelpers.addDefaultScheme("//a.test/x"));
        assertEquals("a.test/x?y", WebHelpers.stripScheme("https://a.test/x?y"));
        assertEquals("a.test", WebHelpers.hostOf("https://a.test:81/p"));
        // Without a scheme no host is found, and the result is empty rather than null.
        assertEquals("", WebHelpers.hostOf("a.test"));
        assertEquals("/p/q", WebHelpers.pathOf("https://a.test/p/q?x=1"));
        // An empty reference resolves to empty rather than to the base, while an absolute one
        // replaces the base.
        assertEquals("", WebHelpers.resolveUrl("https://a.test/", ""));
        assertEquals("https://b.test/z", WebHelpers.resolveUrl("https://a.test/", "https://b.test/z"));
    }
}
