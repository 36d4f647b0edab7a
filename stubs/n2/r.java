// Stand-in for Media3 LoadEventInfo
package n2;

import java.util.concurrent.atomic.AtomicLong;

public class r {
    public static final AtomicLong b = new AtomicLong();

    public r(long bytesLoaded) {
    }

    public r(long taskId, Object dataSpec, long elapsed) {
    }
}
