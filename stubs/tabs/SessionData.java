// Stand-in for a pending Custom Tabs launch: the launcher, the context and the page.
package tabs;

public final class SessionData {
    public Object target;
    public Object context;
    public Object uri;
}
