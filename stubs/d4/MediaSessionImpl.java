// Stand-in for Media3 MediaSessionImpl: its player, legacy stub, player listener and player info.
package d4;

public class MediaSessionImpl {
    public Object playerWrapper;
    public MediaSessionLegacyStub sessionLegacyStub;
    public PlayerListener playerListener;
    public Object playerInfo;

    public void handleAvailablePlayerCommandsChanged(Object commands) {
    }

    public Object m() {
        return null;
    }
}
