// Stand-in for the HLS parser's settings.
package hls;

public class ParseSettings {
    public boolean allowNegativeDuration;
}
