/*
 * Adapter over a list of Download objects. d gives the list size, and i builds a padded TextView
 * that sends taps to the shared listener. h tags each row with its download, so the listener can
 * tell which row was tapped, and labels the row.
 */
package app.shortcut;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.downloads.Download;
import app.tabs.TabManager;

import java.io.File;
import java.util.List;

import n4.ViewHolder;
import n4.Adapter;

/** The download sheet's list: one row per download (a found video with its best quality), tapped through the listener. */
public final class ShortcutController extends Adapter {
    public Activity activity;
    public TabManager tabManager;
    public View.OnClickListener listener;
    public List items;

    @Override
    public int d() {
        return items.size();
    }

    @Override
    public ViewHolder i(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        row.setOnClickListener(listener);
        return new ViewHolder(row) {
        };
    }

    @Override
    public void h(ViewHolder holder, int position) {
        Download download = (Download) items.get(position);
        holder.itemView.setTag(download);
        // quality() reads video's streams, so only found videos ask for it; clip.mp4 with a best
        // height of 720 shows "clip.mp4 720p", while 0 or -1 adds nothing.
        int quality = download.video != null ? download.quality() : -1;
        ((TextView) holder.itemView).setText(new File(download.path).getName() + (quality > 0 ? " " + quality + "p" : ""));
    }
}
