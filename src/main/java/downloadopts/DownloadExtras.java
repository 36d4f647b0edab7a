package downloadopts;

/** What a download request reports back to, e.g. where it was started from. */
public interface DownloadExtras extends callbacks.RequestCallback {
}
