/*
 * Gathers a video's fields, then copies them onto a new Video made from the page request; each
 * build call returns a fresh Video.
 */
package builders;

import java.util.List;

import model.Video;
import net.Request;

/** Collects a video's parts; the title falls back to "video". */
public class VideoBuilder {
    final Request page;
    public String id;
    public String title;
    public List videos;
    public List audios;
    public Request poster;

    public VideoBuilder(Request page) {
        this.page = page;
    }

    public Video build() {
        Video video = new Video(page);
        video.id = id;
        // Only null falls back; an empty title is kept as it is.
        video.title = title != null ? title : "video";
        // The lists are assigned, not copied.
        video.videos = videos;
        video.audios = audios;
        video.poster = poster;
        return video;
    }
}
