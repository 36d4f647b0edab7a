package lf;

/** Kinds of file an extension can name, in the order the mime lookups expect. */
public enum MediaType {
    OTHER, IMAGE, AUDIO, VIDEO, PLAYLIST, ARCHIVE, TORRENT
}
