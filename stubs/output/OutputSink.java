// Stand-in for Media3 ExtractorOutput
package output;

public class OutputSink {
}
