// Stand-in for a renamed Media3 track-selection entry: whether it is selected and its bitrate.
package views;

public class ViewHolder {
    public boolean selected;
    public int bitrate;
}
