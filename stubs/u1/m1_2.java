// Stand-in for Media3 TrackSelectionParameters; the player stand-in reports none.
package u1;

public class m1_2 {
}
