/*
 * Handles taps on picker rows for one adapter. Mode 0, set by FileViewHolder, opens a tapped
 * folder as a new list or toggles the selection of a tapped file. Any other mode, used for the
 * go-up row, pops the top list; when only one list is left, it replaces that list with one for the
 * parent folder. Navigation goes through the fragment held as the adapter navigator's target.
 */
package filepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import files.Constants;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FileListAdapter adapter;

    public ItemClickListener(FileListAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                File file = (File) v.getTag();

                if (file.isDirectory()) {
                    ((FilePickerDialogFragment) this.adapter.navigator.target).addList(file.getAbsolutePath());
                } else {
                    File oldSelectedFile = this.adapter.selectedFile;
                    // Tapping the selected file again clears the selection.
                    this.adapter.selectedFile = file.equals(oldSelectedFile) ? null : file;

                    // Reloading re-reads the folder, so the refreshed rows show the new checked
                    // icon as well as any changes on disk.
                    this.adapter.entries = this.adapter.loadEntries();
                    this.adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // Navigates one level up, either by dropping the top list or by opening the parent path
                FilePickerDialogFragment dialog = (FilePickerDialogFragment) this.adapter.navigator.target;
                // With a single list at root there is nowhere to go.
                if (dialog.listViews.size() < 2) {
                    FileListAdapter currentAdapter = dialog.getCurrentAdapter();
                    if (currentAdapter.currentPath.equals(Constants.ROOT)) {
                        return;
                    }
                }
                ArrayList listViews = dialog.listViews;
                // Example: after opening /a and then /a/b, the stack holds two lists; going up
                // drops /a/b and shows /a again.
                if (listViews.size() >= 2) {
                    if (listViews.size() > 0) {
                        RecyclerView topView = dialog.getTopListView();
                        listViews.remove(topView);
                        dialog.listContainer.removeView(topView);
                    }
                    if (listViews.size() > 0) {
                        dialog.getTopListView().setVisibility(View.VISIBLE);
                        dialog.updateEmptyState();
                    }
                } else if (!dialog.getCurrentAdapter().currentPath.equals(Constants.ROOT)) {
                    String parentPath = Constants.getParentPath(dialog.getCurrentAdapter().currentPath);
                    // With one list left, the stack is rebuilt from the parent path, so going up
                    // can move above the folder the picker started in.
                    listViews.clear();
                    dialog.listContainer.removeAllViews();
                    dialog.addList(parentPath);
                }
                return;
            }
        }
    }
}
