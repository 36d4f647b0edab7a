// Stand-in for Glide SourceGenerator
package u5;

public class c0_2 {
    public y5.q_2 z;
    public FetcherReadyCallback v;
    public f_2 A;
    public Helper u = new Helper();
    public Object y;

    /** The decode helper. */
    public static class Helper {
        public DiskCacheStrategy p = new DiskCacheStrategy();
    }
}
