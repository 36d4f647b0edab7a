// Stand-in for library code
package fo;

public class b_2 {
}
