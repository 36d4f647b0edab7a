// Stand-in for an HLS playlist parser's default settings.
package eg;

public final class PlaylistDefaults {
    public static final PlaylistDefaults instance = new PlaylistDefaults();
}
