// Stand-in for the consent SDK's failure callback (SessionCallback): ends the session's request.
package callbacks;

import ads.AdsSession;
import coordinator.Coordinator;

public final class SessionCallback {
    public final Coordinator coordinator;

    public SessionCallback(Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** The request failed: the session is no longer running one. */
    public void onFailure(String message) {
        AdsSession session = (AdsSession) coordinator.session;
        synchronized (session.lock) {
            session.started = false;
        }
    }
}
