// Stand-in for Firebase Remote Config RolloutAssignment builder
package hc;

public class b_2 {
    public String a, b, c, d;
    public long e;
    public int f;

    public Object a() {
        return a + "/" + b + "/" + c + "=" + d;
    }
}
