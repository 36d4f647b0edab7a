// Stand-in for a Kotlin suspend function type
package zc;

public interface p_2 {
}
