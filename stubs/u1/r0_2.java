// Stand-in for Media3 Player.Events; the player stand-in reports none.
package u1;

public class r0_2 {
}
