// Stand-in for Media3 OggSeeker.
package seeking;

import extraction.InputSource;
import extraction.SeekMapping;

public interface Seeker {
    long read(InputSource input);

    void startSeek(long position);

    SeekMapping createSeekMap();
}
