// Stand-in for a renamed M3U playlist library's parsing modes.
package m3u;

public enum ParsingMode {
    DEFAULT, LENIENT
}
