// Stand-in for the Custom Tabs session: the browser's component, the callback and the session id.
package holder;

public final class TabSession {
    public Object component;
    public Object session;
    public Object pendingIntent;
}
