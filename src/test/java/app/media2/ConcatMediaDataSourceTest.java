/*
 * Checks that two byte arrays read as one source of five bytes, with reads that cross the boundary
 * and a return of -1 at the end.
 */
package app.media2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConcatMediaDataSourceTest {

    @Test
    public void readsAcrossBothArraysAndStopsAtTheEnd() {
        ConcatMediaDataSource source = new ConcatMediaDataSource(new byte[] {1, 2, 3}, new byte[] {4, 5});
        byte[] out = new byte[4];
        assertEquals(5, source.getSize());
        // From position 1, three bytes go into out starting at index 1: 2 and 3 from the first
        // array, 4 from the second, and out[0] stays 0.
        assertEquals(3, source.readAt(1, out, 1, 3));
        assertArrayEquals(new byte[] {0, 2, 3, 4}, out);
        assertEquals(1, source.readAt(4, out, 0, 4));
        assertEquals(5, out[0]);
        assertEquals(-1, source.readAt(5, out, 0, 4));
    }
}
