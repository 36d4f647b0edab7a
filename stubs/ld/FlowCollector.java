// Stand-in for Kotlin FlowCollector
package ld;

public interface FlowCollector {
}
