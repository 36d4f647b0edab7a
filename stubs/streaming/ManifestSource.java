// Stand-in for ExoPlayer's DashMediaSource: told when the time sync ends.
package streaming;

public class ManifestSource {
    public boolean timeSyncFailed;

    public void finishSync(boolean failed) {
        timeSyncFailed = failed;
    }
}
