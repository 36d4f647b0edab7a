// Stand-in for Media3 HlsMultivariantPlaylist
package hls;

public class MultivariantPlaylist {
}
