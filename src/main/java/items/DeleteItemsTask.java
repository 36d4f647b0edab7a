/*
 * Deletes the given files in the background, emptying each folder depth-first before removing it,
 * then on the main thread drops them from the adapter's selection and refreshes the list.
 */
package items;

import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;

/** Deletes the given files, folders with their content, then clears the adapter's selection. */
public final class DeleteItemsTask extends AsyncTask<Void, Void, Void> {
    public final ItemListAdapter adapter;
    public final ArrayList items;
    public final int kind;

    public DeleteItemsTask(ItemListAdapter adapter, ArrayList items, int kind) {
        this.adapter = adapter;
        this.items = items;
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (Object item : items) {
            // Each item is cast to File; any other element throws ClassCastException.
            delete((File) item);
        }
        return null;
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Done after the children because File.delete fails on a non-empty folder; its result is
        // ignored.
        file.delete();
    }

    @Override
    protected void onPostExecute(Void result) {
        adapter.selectedItems.removeAll(items);
        adapter.refresh();
    }
}
