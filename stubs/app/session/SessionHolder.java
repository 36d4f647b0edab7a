// Stand-in for a renamed library holder of a session's config and data.
package app.session;

public class SessionHolder {
    public Object config;
    public Object data;
}
