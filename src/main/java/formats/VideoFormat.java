package formats;

/** A video format offered for a download: one stream of the video. */
public class VideoFormat {
    public model.MediaSource source;
}
