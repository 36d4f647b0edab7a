// Stand-in for Kotlin Flow
package ld;

public interface b_2 {
    Object D(FlowCollector collector, rc.f_2 continuation);
}
