package yl;

/**
 * A bookmark.
 */
public class Bookmark {
}
