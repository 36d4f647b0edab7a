package app.analytics;

/** Where a download was started from: the source and the screen. */
public final class LaunchInfo implements downloadopts.DownloadExtras {
    public String source;
    public String screen;
}
