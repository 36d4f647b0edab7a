// Stand-in for a renamed schema-parser context.
package parser;

public class ParseContext {
}
