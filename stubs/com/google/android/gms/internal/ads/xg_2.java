// Stand-in for a Custom Tabs launcher (xg): its session, client, connection and pending launch.
package com.google.android.gms.internal.ads;

public final class xg_2 {
    public holder.TabSession a;
    public tabclient.SessionRecord b;
    public app.session.ServiceBinder c;
    public tabs.SessionData d;
}
