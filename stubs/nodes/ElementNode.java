// Stand-in for the jsoup Element: tag name and layout flags of a jsoup element.
package nodes;

import org.jsoup.nodes.Element;

public class ElementNode extends Node {
    public final TagInfo tag;

    public ElementNode(Element element) {
        super(element);
        tag = new TagInfo(element.tag().isBlock(), element.tag().formatAsBlock());
    }

    public String tagName() {
        return ((Element) node).tagName();
    }

    /** True when the node or one of its first ancestors keeps whitespace (such as pre). */
    public static boolean preservesWhitespace(Node node) {
        org.jsoup.nodes.Node current = node != null ? node.node : null;
        for (int depth = 0; current != null && depth < 6; depth++, current = current.parent()) {
            if (current instanceof Element && ((Element) current).tag().preserveWhitespace()) {
                return true;
            }
        }
        return false;
    }

    /** The layout flags of a tag. */
    public static final class TagInfo {
        public final boolean block;
        public final boolean formatAsBlock;

        TagInfo(boolean block, boolean formatAsBlock) {
            this.block = block;
            this.formatAsBlock = formatAsBlock;
        }
    }
}
