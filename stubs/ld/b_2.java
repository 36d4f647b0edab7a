// Stand-in for Kotlin Flow
package ld;

public interface b_2 {
    Object D(c_2 collector, rc.f_2 continuation);
}
