// Stand-in for Room insert adapter (WorkManager internals)
package k5;

public class b_2 {
    public b_2(Object database, int kind) {
    }
}
