// Stand-in for Media3 BinarySearchSeeker.TimestampSeeker
package extract;

import java.io.IOException;

public interface TimestampSeeker {
    SeekResult readSeekPosition(InputReader input, long targetTimestamp) throws IOException;

    void flushBuffer();
}
