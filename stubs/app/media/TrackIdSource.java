// Stand-in for Media3 TsPayloadReader.TrackIdGenerator
package app.media;

public class TrackIdSource {
    public int trackId;
    public String formatId;

    public void generateNewId() {
        trackId++;
        formatId = String.valueOf(trackId);
    }

    /**
     * Never throws here; Media3 throws before initialization.
     */
    public void checkInitialized() {
    }
}
