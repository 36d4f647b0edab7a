// Stand-in for renamed library code
package pm;

public class a_2 {
}
