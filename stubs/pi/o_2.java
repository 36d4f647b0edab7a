// Stand-in for Kotlin library code (removal event)
package pi;

public class o_2 {
    public o_2(fj.g_2 item) {
    }
}
