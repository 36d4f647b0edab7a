// Stand-in for Media3 DASH Representation.
package dash;

public class Representation {
    public media.Format format;
    public RangedUri initialization;
    public collect.ImmutableList baseUrls;
    public long timeOffset;
}
