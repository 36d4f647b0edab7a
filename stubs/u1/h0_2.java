// Stand-in for Media3 MediaItem; the player stand-in reports none.
package u1;

public class h0_2 {
}
