// Stand-in for Media3 DataSourceInputStream (renamed)
package upstream;

public class SourceStream {
}
