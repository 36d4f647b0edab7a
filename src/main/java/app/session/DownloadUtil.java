package app.session;

import app.core.EventDispatcher;
import net.ConnectivityUtil;

/** What the download notifications read: the connection, the event dispatcher and the app context. */
public final class DownloadUtil {
    public ConnectivityUtil connectivity;
    public EventDispatcher dispatcher;
    public ContextAction contextAction;
    public boolean active;
}
