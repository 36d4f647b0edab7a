// Stand-in for Media3 Timeline.Period: its position in the window.
package u1;

public class Period {
    public long y;
}
