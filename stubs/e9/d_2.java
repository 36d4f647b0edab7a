// Stand-in for Play services OnFailureListener
package e9;

public interface d_2 {
    void B(Exception error);
}
