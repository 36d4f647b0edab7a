// Stand-in for the player view: holds the control it forwards to.
package player;

public class PlayerScreen {
    public PlaybackControl controls;
}
