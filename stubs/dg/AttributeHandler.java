// Stand-in for an HLS playlist parser's per-attribute handler.
package dg;

public interface AttributeHandler {
    void handle(Attribute attribute, Object target, ParseContext context) throws PlaylistParseException;
}
