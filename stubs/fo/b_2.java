// Stand-in for renamed library code
package fo;

public class b_2 {
}
