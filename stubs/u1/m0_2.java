// Stand-in for Media3 PlaybackParameters; the player stand-in reports none.
package u1;

public class m0_2 {
}
