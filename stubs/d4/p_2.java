// Stand-in for Media3 session result (renamed)
package d4;

public class p_2 {
}
