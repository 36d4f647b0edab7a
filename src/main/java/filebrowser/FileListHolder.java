package filebrowser;

/** A file list and the folder view that owns it. */
public class FileListHolder {
    public Object owner;
}
