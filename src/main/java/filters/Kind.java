package filters;

/** What a serialized subscription's filters do. */
public enum Kind {
    BLOCK, ALLOW, HIDE
}
