// Stand-in for a library holder of a session's config and data.
package app.session;

public class SessionHolder {
    public Object config;
    public Object data;
}
