// Stand-in for Media3 DefaultTrackSelector: keeps the parameters it is given.
package q2;

public class o_2 {
    private i parameters;

    /** A builder starting from the current parameters. */
    public h_2 d() {
        return new h_2(parameters);
    }

    public void n(i parameters) {
        this.parameters = parameters;
    }
}
