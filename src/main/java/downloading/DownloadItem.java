package downloading;

/** A media item found on a page that can be downloaded from one of its links. */
public class DownloadItem {
}
