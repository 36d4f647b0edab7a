// Stand-in for Media3 Timeline (renamed)
package u1;

public class r1_2 {
}
