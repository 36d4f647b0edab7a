// Stand-in for Media3 ExtractorOutput (renamed)
package output;

public class OutputSink {
}
