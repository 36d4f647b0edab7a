/*
 * Tests QualityParser, whose constructor argument picks a kind, by turning labels into numbers and
 * by checking which exception type each kind raises. It also checks the fixed lists in SiteLists,
 * which are expected to be unmodifiable.
 */
package app.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import app.quality.QualityParseException;
import app.sources.SourceParseException;

/** Quality labels of the site parsers and the fixed site lists. */
public class QualityParserTest {

    @Test
    public void labelsGiveQualities() throws Exception {
        // The same label can give different numbers for different kinds; text labels give negative
        // numbers here, HD gives -2 and low gives -3, and 360p60 keeps only the 360.
        assertEquals(480, new QualityParser(0).getSourceLabel("s", "480"));
        assertEquals(1080, new QualityParser(1).getSourceLabel("s", "original"));
        assertEquals(720, new QualityParser(1).getSourceLabel("s", "720"));
        assertEquals(720, new QualityParser(3).getSourceLabel("s", "720p"));
        assertEquals(1080, new QualityParser(4).getSourceLabel("s", "1080"));
        assertEquals(720, new QualityParser(4).getSourceLabel("s", "720p"));
        assertEquals(-2, new QualityParser(4).getSourceLabel("s", "HD"));
        assertEquals(-3, new QualityParser(4).getSourceLabel("s", "low"));
        assertEquals(360, new QualityParser(7).getSourceLabel("s", "360p60"));
    }

    @Test
    public void badLabelsFailWithTheKindsError() throws Exception {
        // For kind 1, an empty label and a label with letters before its digits both fail with
        // QualityParseException.
        for (String label : new String[] {"", "hd720"}) {
            try {
                new QualityParser(1).getSourceLabel("site", label);
                fail(label);
            } catch (QualityParseException expected) {
            }
        }
        // Kinds 2 and 3 raise quality errors and kinds 4 and 5 raise source errors, both when
        // wrapping another exception and when no sources were found.
        assertTrue(new QualityParser(2).wrapParseError(new Exception(), "s") instanceof QualityParseException);
        assertTrue(new QualityParser(5).wrapParseError(new Exception(), "s") instanceof SourceParseException);
        assertTrue(new QualityParser(3).createNoSourcesError("s") instanceof QualityParseException);
        assertTrue(new QualityParser(4).createNoSourcesError("s") instanceof SourceParseException);
    }

    @Test
    public void siteListsAllowOneHostAndPathAndBlockNothing() {
        assertEquals(Arrays.asList("erome.com"), SiteLists.allowedHosts);
        assertEquals(Arrays.asList("erome.com/"), SiteLists.allowedPaths);
        assertTrue(SiteLists.blockedHosts.isEmpty() && SiteLists.blockedPaths.isEmpty());
        // The lists must reject changes, so any add is expected to throw
        // UnsupportedOperationException.
        try {
            SiteLists.allowedHosts.add("x.com");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
