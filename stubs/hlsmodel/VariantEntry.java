// Stand-in for the HLS parser's variant playlist entry.
package hlsmodel;

public class VariantEntry {
    public String uri;
    public VariantStream streamInfo;
}
