// Stand-in for the Media3 TS elementary stream reader (Mpeg2VideoReader); it keeps no samples.
package app.media;

public class Mpeg2VideoReader extends BaseStreamReader {
    public Mpeg2VideoReader(captions.UserDataReader userDataReader) {
    }
}
