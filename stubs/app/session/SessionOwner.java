// Stand-in for the measurement SDK's session holder: the current session and the one waiting to start.
package app.session;

public final class SessionOwner {
    public Object session;
    public Object pendingSession;
}
