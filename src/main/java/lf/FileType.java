package lf;

/** Kind of a file, told by its name's extension. */
public enum FileType {
    OTHER, IMAGE, AUDIO, VIDEO, PLAYLIST
}
