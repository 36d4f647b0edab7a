// Stand-in for the Media3 TS elementary stream reader (DolbyAudioReader); it keeps no samples.
package app.media;

public class DolbyAudioReader extends BaseStreamReader {
    public DolbyAudioReader(String language, int roleFlags, int kind) {
    }
}
