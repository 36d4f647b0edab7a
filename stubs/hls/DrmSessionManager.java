// Stand-in for Media3 HlsPlaylistParserFactory
package hls;

public interface DrmSessionManager {
    loading.ResponseParser derive(MultivariantPlaylist playlist, MediaPlaylist previous);

    loading.ResponseParser copy();
}
