package downloadui;

/** The item a link dialog was opened for, and the starter that downloads it. */
public class DownloadTarget {
    public Object starter;
    public Object item;
}
