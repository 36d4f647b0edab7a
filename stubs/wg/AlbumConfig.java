// Stand-in for a renamed Material layout config.
package wg;

public class AlbumConfig {
}
