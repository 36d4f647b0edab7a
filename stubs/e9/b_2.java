// Stand-in for Play services OnCanceledListener
package e9;

public interface b_2 {
    void f();
}
