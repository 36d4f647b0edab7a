// Stand-in for Media3 ProgressiveMediaPeriod: the seek map state it keeps.
package n2;

public class n0 {
    public h3.IcyHeaders M;
    public extraction.SeekMapping T;
    public long U;
    public boolean a0;
    public boolean V;
    public int W;
    public Listener A;
    public boolean Q;

    public void y() {
    }

    /** Told of the duration and seekability. */
    public interface Listener {
        void v(long durationUs, boolean seekable, boolean live);
    }
}
