// Stand-in for a Kotlin function type (renamed)
package zc;

public interface l_2 {
    Object b(Object arg);
}
