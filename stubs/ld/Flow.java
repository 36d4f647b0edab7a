// Stand-in for Kotlin Flow
package ld;

public interface Flow {
    Object collect(FlowCollector collector, rc.f_2 continuation);
}
