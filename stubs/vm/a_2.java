// Stand-in for a size listener (library code)
package vm;

public class a_2 {
    public void f(pm.a_2 target, int width, int height) {
    }
}
