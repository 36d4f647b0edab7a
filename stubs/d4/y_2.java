// Stand-in for Media3 session internals
package d4;

public class y_2 {
    public Object s;
    public MediaSessionLegacyStub h;
    public w_2 u;
    public Object r;

    public void e(Object commands) {
    }

    public Object m() {
        return null;
    }
}
