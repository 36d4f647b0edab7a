package model;

/**
 * Where a start-page shortcut's icon came from.
 */
public enum IconSource {
    GENERATED, FAVICON
}
