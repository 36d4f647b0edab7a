// Stand-in for Media3 MediaCodecAudioRenderer: its event dispatcher.
package d2;

public class k0_2 {
    public com.google.android.gms.internal.ads.f50 a1;
}
