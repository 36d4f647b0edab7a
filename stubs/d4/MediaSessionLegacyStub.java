// Stand-in for Media3 MediaSessionLegacyStub: its media1 session and controller callback.
package d4;

public class MediaSessionLegacyStub {
    public Callback legacyCallback;
    public android.support.v4.media.session.t_2 sessionCompat;

    /** Stand-in for the media1 controller callback. */
    public interface Callback {
        void s(int seq, PlayerWrapper controller) throws android.os.RemoteException;
    }
}
