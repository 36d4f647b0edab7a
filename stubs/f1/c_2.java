// Stand-in for AndroidX DataStore update wrapper
package f1;

public class c_2 implements zc.p_2 {
    public c_2(zc.p_2 transform, Object extra) {
    }
}
