// Stand-in for Media3 ErrorStateDrmSession: a session that has failed with its error.
package drm;

public class FailedSession implements Session {
    public final SessionError error;

    public FailedSession(SessionError error) {
        this.error = error;
    }
}
