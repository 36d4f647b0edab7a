// Stand-in for library code
package pm;

public class a_2 {
}
