// Stand-in for the Media3 TS elementary stream reader (LatmReader); it keeps no samples.
package app.media;

public class LatmReader extends BaseStreamReader {
    public LatmReader(String language, int roleFlags, int kind) {
    }
}
