package binding;

import android.view.View;

import files.FileListAdapter;
import pm.FileItem;

/** Row taps of a file list: in delete mode they tick the file, otherwise they open it. */
public final class AdapterHelper implements View.OnClickListener {
    public final FileListAdapter adapter;

    public AdapterHelper(FileListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FileItem item = (FileItem) view.getTag();
        if (adapter.mode == 2) {
            if (!adapter.selectedFiles.remove(item)) {
                adapter.selectedFiles.add(item);
            }
            adapter.notifyDataSetChanged();
        } else if (item.file.isDirectory()) {
            adapter.refreshCallback.openPath(item.file.getAbsolutePath());
        } else {
            mm.FileListAdapter.openFile(adapter.activity, item.file);
        }
    }
}
