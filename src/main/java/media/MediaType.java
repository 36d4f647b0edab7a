package media;

/** Kinds of media a file name or mime type can stand for. */
public enum MediaType {
    OTHER, IMAGE, AUDIO, VIDEO
}
