// Stand-in for Media3 SeekMap.Unseekable.
package v2;

public class p_2 implements u_2 {
    private final long durationUs;

    public p_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long l() {
        return durationUs;
    }

    @Override
    public boolean i() {
        return false;
    }
}
