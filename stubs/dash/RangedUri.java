// Stand-in for Media3 DASH RangedUri.
package dash;

public class RangedUri {
    public String reference;
}
