/*
 * Feeds one hand-built WebVTT sample through CueParser and expects a single output with two cues:
 * one from the box holding text and one from the empty box, while the box of the other type adds
 * nothing.
 */
package subtitle;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Subtitle cues of MP4 WebVTT samples. */
public class CueParserTest {

    @Test
    public void eachCueBoxGivesOneCueAndOtherBoxesAreSkipped() {
        byte[] text = "Hi there".getBytes();
        // With the 8-byte text the sizes are 24 for the first box (its inner box 16), 8 for the
        // empty one and 12 for the skipped one, 44 bytes in all.
        ByteBuffer sample = ByteBuffer.allocate(16 + text.length + 8 + 12);
        sample.putInt(16 + text.length).putInt(0x76747463).putInt(8 + text.length).putInt(0x7061796c).put(text); // vttc(payl)
        sample.putInt(8).putInt(0x76747463); // vttc without payl
        sample.putInt(12).putInt(0x76747465).putInt(0); // vtte: skipped
        List<Object> out = new ArrayList<>();
        new CueParser(0).f(sample.array(), 0, sample.capacity(), new r3.OutputOptions(), out::add);
        List<?> cues = ((r3.CuesWithTiming) out.get(0)).cues;
        assertEquals(1, out.size());
        assertEquals(2, cues.size());
        assertEquals("Hi there", cues.get(0).toString());
        assertEquals("", cues.get(1).toString());
    }
}
