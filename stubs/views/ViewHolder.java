// Stand-in for a Media3 track-selection entry: whether it is selected and its bitrate.
package views;

public class ViewHolder {
    public boolean selected;
    public int bitrate;
}
