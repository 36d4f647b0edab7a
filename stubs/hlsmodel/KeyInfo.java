// Stand-in for the HLS parser's encryption data.
package hlsmodel;

public class KeyInfo {
    public String method;
}
