// Stand-in for the Media3 TS elementary stream reader (MpegAudioReader); it keeps no samples.
package app.media;

public class MpegAudioReader extends BaseStreamReader {
    public MpegAudioReader(String language, int roleFlags, int kind) {
    }
}
