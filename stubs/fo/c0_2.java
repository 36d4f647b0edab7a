// Stand-in for library code
package fo;

public class c0_2 {
}
