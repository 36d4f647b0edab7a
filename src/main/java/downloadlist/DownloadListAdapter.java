/*
 * Adapter for the download list. source.buildItems keeps the downloads whose names contain query,
 * ignoring case, and appends the banner rows when any download matches. The count, the view type
 * and the binding each rebuild that list, so they agree only while items, query and the ad state
 * stay the same between calls. Download rows use the platform two-line layout, and banner rows
 * inflate the banner's own layout. Clicks and the long-click menu send intents to DownloadService
 * carrying the download id.
 */
package downloadlist;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import ads.InHouseAdItems;
import adbase.InHouseAdItem;
import app.bookmark.ActionRunner;
import banner.BannerRegistry;
import downloads.DownloadItem;
import n4.ViewHolder;
import n4.Adapter;
import sources.ItemSource;
import valnonix.apps.avd.R;

/**
 * The download list: the downloads matching the query, each with its name and progress,
 * followed by the in-house banner. A click opens a finished download, pauses a running one and
 * resumes the others; a long click offers restart and remove.
 */
public final class DownloadListAdapter extends Adapter {
    /**
     * Holds the unfiltered downloads, cast to downloads.DownloadItem when rows are built; rows are
     * derived from it on each call and never cached.
     */
    public ArrayList items = new ArrayList();
    public HashMap itemViews;
    public HashSet holders;
    public StateListener stateListener;
    public Object initialState;
    /**
     * An empty query matches every name, because every string contains the empty string.
     */
    public String query = "";
    final InHouseAdItems banners = new InHouseAdItems(1);

    /** The rows shown. */
    public final ItemSource source = new ItemSource() {
        @Override
        public List buildItems() {
            ArrayList rows = new ArrayList();
            for (Object item : items) {
                if (((DownloadItem) item).getName().toLowerCase().contains(query.toLowerCase())) rows.add(item);
            }
            // Banners are appended only when at least one download matches, so an empty or fully
            // filtered list shows no banner.
            if (!rows.isEmpty()) rows.addAll(banners.buildItems());
            return rows;
        }
    };

    static final class Row extends ViewHolder {
        Row(View view) {
            super(view);
        }
    }

    /** What the rows depend on besides the downloads: whether ads show. */
    public Object currentState() {
        return BannerRegistry.getInstance().adsEnabled;
    }

    public void setActionListener(ActionRunner listener) {
        k(listener);
    }

    /** Draws the rows again. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int d() {
        return source.getCount();
    }

    /** 0 for a download, else the banner's layout. */
    @Override
    public int f(int position) {
        // Rebuilds the rows to find this position's row; a banner returns its layout resource as
        // the view type.
        Object row = source.buildItems().get(position);
        return row instanceof InHouseAdItem ? ((InHouseAdItem) row).layoutRes : 0;
    }

    @Override
    public ViewHolder i(ViewGroup parent, int viewType) {
        // Type 0 is a download row; any other type is itself the layout resource to inflate.
        int layout = viewType == 0 ? android.R.layout.simple_list_item_2 : viewType;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        if (viewType != 0) ads.ListAdRow.load((ViewGroup) view, true);
        return new Row(view);
    }

    @Override
    public void h(ViewHolder holder, int position) {
        Object row = source.buildItems().get(position);
        // Any row that is not a download is taken to be a banner: it gets its click binding and
        // nothing else.
        if (!(row instanceof DownloadItem)) {
            ads.ListAdRow.bindClick(holder.itemView, (InHouseAdItem) row, true);
            return;
        }
        DownloadItem item = (DownloadItem) row;
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getName());
        String size = Formatter.formatShortFileSize(holder.itemView.getContext(), item.getDownloaded());
        // Checks run in order: failed, then paused, then an end time above 0 counts as done, and
        // anything else as running. The formatted downloaded size fills the chosen status string.
        int status = item.isFailed() ? R.string.downloadStateFailed : item.isPaused() ? R.string.downloadStatePaused
                : item.getEndTime() > 0 ? R.string.downloadStateDone : R.string.downloadStateRunning;
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(holder.itemView.getContext().getString(status, size));
        holder.itemView.setOnClickListener(v -> {
            // State 3 opens the finished file, casting the row's context to an Activity, so the
            // list must live in an Activity.
            if (item.getState() == 3) {
                mm.FileListAdapter.openFile((android.app.Activity) v.getContext(), new java.io.File(item.getFilePath()));
            } else {
                // State 1 asks to pause; every other unfinished state, such as 2 or 4, asks to
                // resume.
                send(item.getState() == 1 ? "DOWNLOAD_PAUSE_REQ" : "DOWNLOAD_RESUME_REQ", item.getId());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // The long-click menu has two items: index 0 restarts the download and any other index
            // removes it.
            new android.app.AlertDialog.Builder(v.getContext()).setTitle(item.getName())
                    .setItems(new CharSequence[] {v.getContext().getString(R.string.downloadRestart), v.getContext().getString(R.string.removeButton)},
                            (dialog, which) -> send(which == 0 ? "DOWNLOAD_RESTART_REQ" : "DOWNLOAD_REMOVE_REQ", item.getId()))
                    .show();
            // Returning true consumes the long click, so no plain click follows it.
            return true;
        });
    }

    /** Asks the download service to act on a download: pause, resume, restart or remove. */
    static void send(String action, long id) {
        // Each request builds a new launcher for DownloadService and sends an intent whose action
        // names the request and whose DOWNLOAD_ID_PARAM extra carries the id.
        component.ComponentLauncher launcher = new component.ComponentLauncher(valnonix.apps.vd.downloadmanager.service.DownloadService.class);
        launcher.launch(new android.content.Intent(action, null, launcher.context, launcher.componentClass).putExtra("DOWNLOAD_ID_PARAM", id));
    }
}
