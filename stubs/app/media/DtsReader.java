// Stand-in for the Media3 TS elementary stream reader (DtsReader); it keeps no samples.
package app.media;

public class DtsReader extends BaseStreamReader {
    public DtsReader(int roleFlags, int maxHeaderSize, int kind, String language) {
    }
}
