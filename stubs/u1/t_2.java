// Stand-in for Media3 Format: L width, M height, O rotation in degrees.
package u1;

public class t_2 {
    public int L;
    public int M;
    public int O;
}
