// Stand-in for Play services OnCanceledListener
package e9;

public interface OnCanceledListener {
    void f();
}
