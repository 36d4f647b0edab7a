// Stand-in for a renamed M3U playlist library's track.
package playlist;

public class TrackData {
    public EncryptionData encryption;
}
