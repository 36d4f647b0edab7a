// Stand-in for Media3 MediaMetadata; the player stand-in reports none.
package u1;

public class t0_2 {
}
