// Stand-in for Play services OnSuccessListener
package e9;

public interface e_2 {
    void b(Object result);
}
