package filebrowser;

/** Told when a folder's content changed, e.g. after a folder was created in it. */
public interface FolderContentListener {
}
