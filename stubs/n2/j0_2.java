// Stand-in for the Media3 ProgressiveMediaPeriod seek map that forwards to another.
package n2;

public class j0_2 implements v2.u_2 {
    private final v2.u_2 seekMap;

    public j0_2(n0 period, v2.u_2 seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public long l() {
        return seekMap.l();
    }

    @Override
    public boolean i() {
        return seekMap.i();
    }
}
