package app.media;

import android.view.View;
import android.widget.Spinner;

import app.download.StorageChangeHandler;
import app.storage.ui.SelectionCallback;
import media.SpinnerHolder;

/**
 * Storage picker in the toolbar of the file manager: while the screen shows, the spinner takes the
 * title's place; a new choice opens that storage's root through storageListener.
 */
public final class ToolbarStorageSpinner extends SpinnerHolder implements SelectionCallback {
    public ui.AppBar actionBar;
    public toolbar.SessionHolder toolbarHolder;
    public StorageChangeHandler storageListener;

    @Override
    public void onUrlChanged(String url) {
        storageListener.onStorageSelected(url);
    }

    @Override
    public void onStart() {
        actionBar.setDisplayOptions(actionBar.getDisplayOptions() & ~android.app.ActionBar.DISPLAY_SHOW_TITLE);
        View view = (View) spinner;
        if (view.getParent() == null) {
            ((android.view.ViewGroup) toolbarHolder.toolbar).addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        ((Spinner) spinner).setVisibility(View.GONE);
        actionBar.setDisplayOptions(actionBar.getDisplayOptions() | android.app.ActionBar.DISPLAY_SHOW_TITLE);
    }
}
