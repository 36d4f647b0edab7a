// Stand-in for Media3 Timeline
package u1;

public class r1_2 {
}
