// Stand-in for ExoPlayer's audio attributes.
package media;

public final class PlaybackAttributes {
}
