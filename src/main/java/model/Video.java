package model;

import java.util.List;

import net.Request;

/** One video of a page: its streams, audio tracks, title and poster. */
public class Video {
    public final Request page;
    public String id;
    public String title;
    public List videos;
    public List audios;
    public Request poster;

    public Video(Request page) {
        this.page = page;
    }
}
