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
        JSONObject sources = new JSONObject("{\"720\":\"/v/720.mp4\",\"360\":\"v/360.mp4\",\"hd\":\"x.mp4\"}");
        UrlRequest smallest = PlayerUtils.pickSmallestSource("https://site.test/watch/1?a=b", sources);
        assertEquals("https://site.test/watch/v/360.mp4", smallest.url);
        UrlRequest rebuilt = PlayerUtils.buildUrlSource(new URL("http://h.test:8080/a/b"), new UrlRequest("u", new HashMap()), "q=1");
        assertEquals("http://h.test:8080/a/b?q=1", rebuilt.url);
    }

    @Test
    public void urlsAreRecognisedAndSplitIntoTheirParts() throws Exception {
        assertTrue(WebHelpers.A("https://a.test/x"));
        assertTrue(WebHelpers.A("http://a.test"));
        assertFalse(WebHelpers.A("a.test/x"));
        assertFalse(WebHelpers.A("ftp://a.test/x"));
        assertFalse(WebHelpers.A(""));

        assertEquals("about", WebHelpers.w("about:blank"));
        assertEquals("mailto", WebHelpers.w("mailto:x@a.test"));
        assertNull(WebHelpers.w("a.test/x"));
        assertEquals("https://a.test/x", WebHelpers.a("//a.test/x"));
        assertEquals("a.test/x?y", WebHelpers.Z("https://a.test/x?y"));
        assertEquals("a.test", WebHelpers.r("https://a.test:81/p"));
        assertEquals("", WebHelpers.r("a.test"));
        assertEquals("/p/q", WebHelpers.p("https://a.test/p/q?x=1"));
        assertEquals("", WebHelpers.G("https://a.test/", ""));
        assertEquals("https://b.test/z", WebHelpers.G("https://a.test/", "https://b.test/z"));
    }
}
