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
        assertTrue(d_2.A("https://a.test/x"));
        assertTrue(d_2.A("http://a.test"));
        assertFalse(d_2.A("a.test/x"));
        assertFalse(d_2.A("ftp://a.test/x"));
        assertFalse(d_2.A(""));

        assertEquals("about", d_2.w("about:blank"));
        assertEquals("mailto", d_2.w("mailto:x@a.test"));
        assertNull(d_2.w("a.test/x"));
        assertEquals("https://a.test/x", d_2.a("//a.test/x"));
        assertEquals("a.test/x?y", d_2.Z("https://a.test/x?y"));
        assertEquals("a.test", d_2.r("https://a.test:81/p"));
        assertEquals("", d_2.r("a.test"));
        assertEquals("/p/q", d_2.p("https://a.test/p/q?x=1"));
        assertEquals("", d_2.G("https://a.test/", ""));
        assertEquals("https://b.test/z", d_2.G("https://a.test/", "https://b.test/z"));
    }
}
