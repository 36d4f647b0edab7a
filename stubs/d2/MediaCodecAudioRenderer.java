// Stand-in for Media3 MediaCodecAudioRenderer: its event dispatcher.
package d2;

public class MediaCodecAudioRenderer {
    public com.google.android.gms.internal.ads.f50 eventDispatcher;
}
