// Stand-in for a Media3 media source type (renamed n2.a0_2); no members are used.
package n2;

public class a0_2 {
}
