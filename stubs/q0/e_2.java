// Stand-in for AndroidX font request result
package q0;

public class e_2 {
    public Object a;
    public int b;
}
