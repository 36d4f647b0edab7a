// Stand-in for ExoPlayer's audio attributes (renamed).
package media;

public final class PlaybackAttributes {
}
