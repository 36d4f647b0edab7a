/*
 * Handles choices in the toolbar storage spinner. The target also holds the spinner's current
 * index, and a new position is recorded before the adapter's path at that position goes to
 * onUrlChanged.
 */
package f4;

import android.view.View;
import android.widget.AdapterView;

import app.media.ToolbarStorageSpinner;
import app.storage.ui.SelectionCallback;
import app.storage.ui.StorageSpinnerAdapter;

/** Kind 3: a storage chosen in the toolbar spinner is opened unless it is already shown. */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SelectionCallback target;
    public final int kind;

    public ItemSelectedListener(SelectionCallback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The target must be a ToolbarStorageSpinner, or this cast throws.
        ToolbarStorageSpinner spinner = (ToolbarStorageSpinner) target;
        // Choosing the storage already shown does nothing. Storing the index first means a
        // repeated callback for the same position is ignored.
        if (position != spinner.selectedIndex) {
            spinner.selectedIndex = position;
            target.onUrlChanged((String) ((StorageSpinnerAdapter) parent.getAdapter()).storagePaths.get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
