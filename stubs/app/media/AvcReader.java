// Stand-in for the Media3 H.264 elementary stream reader; it keeps no samples.
package app.media;

public class AvcReader extends BaseStreamReader {
    public AvcReader(com.google.android.gms.internal.ads.f50 seiReader, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
    }
}
