// Stand-in for Media3 ExtractorOutput.
package extractor;

public interface ExtractorSink {
}
