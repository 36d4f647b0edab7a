// Stand-in for Media3 session result
package d4;

public class p_2 {
}
