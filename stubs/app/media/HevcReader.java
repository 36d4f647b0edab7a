// Stand-in for the Media3 TS elementary stream reader (HevcReader); it keeps no samples.
package app.media;

public class HevcReader extends BaseStreamReader {
    public HevcReader(com.google.android.gms.internal.ads.f50 seiReader) {
    }
}
