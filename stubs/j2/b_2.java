// Stand-in for Media3 renderer callback
package j2;

public class b_2 {
}
