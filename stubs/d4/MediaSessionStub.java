// Stand-in for Media3 MediaSessionStub: its connected controllers.
package d4;

public class MediaSessionStub {
    public com.google.android.gms.internal.ads.cs w;
}
