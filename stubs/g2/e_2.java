// Stand-in for Media3 DefaultDrmSessionManager.PreacquiredSessionReference.
package g2;

public class e_2 {
    public f_2 x;
    public boolean w;
    public Object u;
    public Object v;
}
