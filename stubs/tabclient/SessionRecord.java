// Stand-in for the Custom Tabs client: the connected service and the browser's component.
package tabclient;

import android.content.ComponentName;

import holder.TabSession;
import tabservice.TabsCallback;
import tabservice.TabsService;

public final class SessionRecord {
    public final TabsService service;
    public final ComponentName component;

    public SessionRecord(TabsService service, ComponentName component) {
        this.service = service;
        this.component = component;
    }

    /** A new session with a local callback. */
    public TabSession createSession(Object pendingIntent) {
        TabSession session = new TabSession();
        session.component = component;
        session.session = new TabsCallback();
        session.pendingIntent = pendingIntent;
        return session;
    }
}
