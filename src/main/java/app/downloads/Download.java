package app.downloads;

/** A video found on a tab's page (video set, path its URL) or a finished download (the file), with its media type. */
public class Download {
    public String path;
    public String mimeType;
    public long time;
    /** The video found, with its streams; null for a finished download. */
    public model.Video video;

    /** The best quality (height) among the video's streams, or -1 when none is known. */
    public int quality() {
        int best = -1;
        for (Object source : video.videos) best = Math.max(best, ((model.MediaSource) source).quality);
        return best;
    }
}
