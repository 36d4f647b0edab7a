// Stand-in for Material swipe-dismiss listener
package da;

public class j_2 {
    public void b(int state) {
    }
}
