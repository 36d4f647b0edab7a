// Stand-in for a Custom Tabs launcher: its session, client, connection and pending launch.
package com.google.android.gms.internal.ads;

public final class TabsController {
    public holder.TabSession session;
    public tabclient.SessionRecord client;
    public app.session.ServiceBinder connection;
    public tabs.SessionData pendingLaunch;
}
