// Stand-in for Kotlin FlowCollector (renamed)
package ld;

public interface c_2 {
}
