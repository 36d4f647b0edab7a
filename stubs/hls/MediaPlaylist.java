// Stand-in for Media3 HlsMediaPlaylist (renamed)
package hls;

public class MediaPlaylist {
}
