// Stand-in for Media3 MediaMetadata (renamed); the player stand-in reports none.
package u1;

public class t0_2 {
}
