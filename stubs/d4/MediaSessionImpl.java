// Stand-in for Media3 MediaSessionImpl: its legacy session and media1 callback.
package d4;

public class MediaSessionImpl {
    public Callback i;
    public android.support.v4.media.session.t_2 k;

    /** Stand-in for the media1 controller callback. */
    public interface Callback {
        void s(int seq, PlayerWrapper controller) throws android.os.RemoteException;
    }
}
