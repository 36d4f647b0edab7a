// Stand-in for Media3 IcyHeaders (renamed b).
package h3;

public class b_2 {
}
