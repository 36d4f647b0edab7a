// Stand-in for a Kotlin suspend function type (renamed)
package zc;

public interface p_2 {
}
