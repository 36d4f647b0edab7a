// Stand-in for renamed library code
package fo;

public class c0_2 {
}
