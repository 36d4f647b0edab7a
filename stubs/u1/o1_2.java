// Stand-in for Media3 VideoSize; the player stand-in reports none.
package u1;

public class o1_2 {
}
