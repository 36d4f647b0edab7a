// Stand-in for Media3 SubtitleParser.OutputOptions (renamed).
package r3;

public class l_2 {
}
