// Stand-in for Media3 PlayerControlView's settings row holder.
package playerui;

public class TrackOptionHolder {
    public PlayerControls controls;
    private int position;

    public int position() {
        return position;
    }
}
