// Stand-in for Media3 session helpers
package y4;

public class a_2 {
    public static void Y(Object target, Object result) {
    }
}
