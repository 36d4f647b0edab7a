package app.download;

import app.core2.FileViewContainerFragment;

/** Opens the root of a storage chosen in the file manager's storage spinner. */
public final class StorageChangeHandler {
    public final FileViewContainerFragment fragment;

    public StorageChangeHandler(FileViewContainerFragment fragment) {
        this.fragment = fragment;
    }

    public void onStorageSelected(String storagePath) {
        fragment.navigateTo(storagePath);
    }
}
