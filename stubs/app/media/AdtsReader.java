// Stand-in for the Media3 TS elementary stream reader (AdtsReader); it keeps no samples.
package app.media;

public class AdtsReader extends BaseStreamReader {
    public AdtsReader(int roleFlags, String language, boolean exposeId3) {
    }
}
