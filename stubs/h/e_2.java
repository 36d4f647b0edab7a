// Stand-in for AppCompat's ToolbarActionBar navigation callback: f handles the up button.
package h;

public class e_2 {
    public void f() {
    }
}
