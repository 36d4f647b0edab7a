/*
 * Adapter for the sync dialog's list: a fixed pair of string resources shown as simple one-line
 * rows, with the position serving as the id.
 */
package sync;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import valnonix.apps.avd.R;

/** The two choices of the bookmark sync dialog: import, then export. */
public final class SyncDialogAdapter extends BaseAdapter {
    /**
     * The order fixes the positions: 0 is import and 1 is export.
     */
    private static final int[] LABELS = {R.string.browserViewContainerBookmarkSyncImport, R.string.browserViewContainerBookmarkSyncExport};
    public Context context;

    @Override
    public int getCount() {
        return LABELS.length;
    }

    @Override
    public Object getItem(int position) {
        return context.getString(LABELS[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new one is inflated from the platform layout
        // without attaching it to parent. context must be set before any row or item is asked for.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(LABELS[position]);
        return view;
    }
}
