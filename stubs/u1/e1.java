// Stand-in for Media3 Timeline.Period: its position in the window.
package u1;

public class e1 {
    public long y;
}
