// Stand-in for Play services OnSuccessListener
package e9;

public interface OnSuccessListener {
    void b(Object result);
}
