// Stand-in for Glide's DataRewinder factories.
package rewind;

public class RewinderFactory {
    public RewinderFactory(int kind) {
    }
}
