package app.core2;

/** Kind 0: what a file list asks of its screen: open a folder. */
public final class FileListCallback {
    public final FileViewFragment owner;
    public final int kind;

    public FileListCallback(FileViewFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Opens path as a new list on top of the current one. */
    public void openPath(String path) {
        owner.loadPath(path);
    }
}
