package yl;

/**
 * A bookmark.
 */
public class a_2 {
}
