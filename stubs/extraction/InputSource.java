// Stand-in for Media3 ExtractorInput.
package extraction;

public interface InputSource {
}
