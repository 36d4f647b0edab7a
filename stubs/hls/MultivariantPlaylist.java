// Stand-in for Media3 HlsMultivariantPlaylist (renamed)
package hls;

public class MultivariantPlaylist {
}
