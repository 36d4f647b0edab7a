package model;

import java.util.List;

import net.Request;

/** The videos found on a page. */
public class Playlist {
    public Request page;
    public String listId;
    public List items;
}
