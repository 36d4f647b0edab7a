// Stand-in for Media3 FlagSet (renamed).
package u1;

public class q_2 {
}
