// Stand-in for Kotlin library code (flow collector wrapper)
package ic;

public class c0_2 implements ld.c_2 {
    public c0_2(ld.c_2 collector, f0_2 context, int kind) {
    }
}
