// Stand-in for a M3U playlist library's parsing modes.
package m3u;

public enum ParsingMode {
    DEFAULT, LENIENT
}
