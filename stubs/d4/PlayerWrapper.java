// Stand-in for Media3 PlayerWrapper: the session's player.
package d4;

public class PlayerWrapper {
    public PlayerListener listener;

    /**
     * Replaces any earlier listener, where Media3 players keep every one added.
     */
    public void addListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void P(int value) {
    }

    public void w0(int value) {
    }

    public void h0(int value) {
    }

    public void W0(int value) {
    }

    public Object D1() {
        return null;
    }

    public Object y() {
        return null;
    }
}
