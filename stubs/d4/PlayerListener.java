// Stand-in for Media3 MediaSessionImpl's player listener.
package d4;

public class PlayerListener {
    public PlayerListener(MediaSessionImpl session, PlayerWrapper controller) {
    }
}
