// Stand-in for a Media3 media source type; no members are used.
package n2;

public class a_2 {
}
