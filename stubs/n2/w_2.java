// Stand-in for a Media3 media source type (renamed n2.w_2); no members are used.
package n2;

public class w_2 {
}
