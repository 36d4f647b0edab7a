package adblockui;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.whitelist.HostWhitelist;
import app.whitelist.WhitelistRegistry;
import n4.ViewHolder;
import n4.Adapter;

/** The hosts on which ads are allowed, sorted; a tap on a host removes it from the stored list (ActionClickListener 12). */
public final class HostListAdapter extends Adapter {
    /** The hosts shown. */
    public ArrayList hosts;
    /** The hosts as loaded when the screen opened. */
    public ArrayList originalHosts;

    /** A sorted copy of the stored hosts. */
    public static ArrayList loadHosts() {
        HostWhitelist whitelist = WhitelistRegistry.getWhitelist();
        ArrayList list;
        synchronized (app.storage.StorageLocks.LOCK) {
            list = new ArrayList(whitelist.hosts);
        }
        java.util.Collections.sort(list);
        return list;
    }

    @Override
    public int d() {
        return hosts.size();
    }

    @Override
    public ViewHolder i(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new ViewHolder(row) {
        };
    }

    @Override
    public void h(ViewHolder holder, int position) {
        String host = (String) hosts.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(host);
        row.setTag(host);
        row.setOnClickListener(new app.settings.ActionClickListener(this, 12));
    }
}
