// Stand-in for Media3 MediaItem (renamed); the player stand-in reports none.
package u1;

public class h0_2 {
}
