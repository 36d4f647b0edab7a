// Stand-in for Media3 renderer callback (renamed)
package j2;

public class b_2 {
}
