package wd;

import app.storage.ui.SelectionCallback;

/** Storage switching for a device with a single storage: there is nothing to show or follow. */
public final class NoOpSelectionCallback implements SelectionCallback {
    @Override
    public void onUrlChanged(String url) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }
}
