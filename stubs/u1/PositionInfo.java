// Stand-in for Media3 Player.PositionInfo; the player stand-in reports none.
package u1;

public class PositionInfo {
}
