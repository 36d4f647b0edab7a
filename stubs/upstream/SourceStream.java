// Stand-in for Media3 DataSourceInputStream
package upstream;

public class SourceStream {
}
