// Stand-in for Kotlin library code (flow collector wrapper)
package ic;

public class c0_2 implements ld.FlowCollector {
    public c0_2(ld.FlowCollector collector, f0_2 context, int kind) {
    }
}
