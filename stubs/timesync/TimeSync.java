// Stand-in for ExoPlayer's SntpClient state: never initialized here.
package timesync;

public final class TimeSync {
    public static final Object lock = new Object();
    public static boolean initialized;
}
