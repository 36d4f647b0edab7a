// Stand-in for Media3 Player.Commands; the player stand-in reports none.
package u1;

public class k0_2 {
}
