// Stand-in for Media3 MediaSessionStub: its connected controllers.
package d4;

public class d1 {
    public com.google.android.gms.internal.ads.cs w;
}
