// Stand-in for ExoPlayer's DashMediaSource time-sync callback.
package streaming;

public class TimeSyncCallback {
    public ManifestSource source;

    public void onTimeResolved() {
        source.finishSync(false);
    }
}
