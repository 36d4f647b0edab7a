// Stand-in for a M3U playlist library's track.
package playlist;

public class TrackData {
    public EncryptionData encryption;
}
