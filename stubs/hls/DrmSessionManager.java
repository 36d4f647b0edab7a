// Stand-in for Media3 HlsPlaylistParserFactory (renamed)
package hls;

public interface DrmSessionManager {
    loading.ResponseParser derive(MultivariantPlaylist playlist, MediaPlaylist previous);

    loading.ResponseParser copy();
}
