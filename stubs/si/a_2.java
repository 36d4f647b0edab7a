// Stand-in for Kotlin library code (shared lock)
package si;

public class a_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
}
