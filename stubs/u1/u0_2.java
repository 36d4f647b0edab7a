// Stand-in for Media3 Player.PositionInfo kind; the player stand-in reports none.
package u1;

public class u0_2 {
    public u0_2() {
    }

    public u0_2(FlagSet flags) {
    }
}
