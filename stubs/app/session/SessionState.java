// Stand-in for the measurement SDK session state: a session expires after 30 idle minutes.
package app.session;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionState {
    public final AtomicBoolean newSessionPending = new AtomicBoolean();
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> firstFetchReason = new AtomicReference<>();

    public boolean isSessionExpired(long now) {
        return now - lastActivityTime.get() > 1800000L;
    }
}
