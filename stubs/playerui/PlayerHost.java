// Stand-in for a Media3 PlayerControlView internal that holds the controls.
package playerui;

public class PlayerHost {
    public PlayerControls controls;
}
