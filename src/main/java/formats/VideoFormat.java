package formats;

/** A video format offered for a download. */
public class VideoFormat {
}
