// Stand-in for Media3 FlagSet.
package u1;

public class FlagSet {
}
