// Stand-in for Media3 HlsMediaPlaylist
package hls;

public class MediaPlaylist {
}
