// Stand-in for an HLS playlist parser's parse state.
package dg;

public class ParseContext {
}
