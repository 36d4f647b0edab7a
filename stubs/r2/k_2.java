// Stand-in for Media3 Loader
package r2;

public class k_2 {
    public static final b4.f_2 f = new b4.f_2(3, -9223372036854775807L, false);
}
