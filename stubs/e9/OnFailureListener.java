// Stand-in for Play services OnFailureListener
package e9;

public interface OnFailureListener {
    void B(Exception error);
}
