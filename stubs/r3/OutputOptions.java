// Stand-in for Media3 SubtitleParser.OutputOptions.
package r3;

public class OutputOptions {
}
