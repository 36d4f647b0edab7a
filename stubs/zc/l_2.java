// Stand-in for a Kotlin function type
package zc;

public interface l_2 {
    Object b(Object arg);
}
