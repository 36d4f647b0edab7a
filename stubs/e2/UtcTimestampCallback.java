// Stand-in for Media3 DashMediaSource UTC timing callback
package e2;

public class UtcTimestampCallback {
    public UtcTimestampCallback(DashMediaSource source) {
    }
}
