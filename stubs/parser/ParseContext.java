// Stand-in for a schema-parser context.
package parser;

public class ParseContext {
}
