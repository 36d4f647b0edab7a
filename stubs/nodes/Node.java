// Stand-in for the jsoup Node: wraps an org.jsoup node.
package nodes;

import org.jsoup.nodes.Element;

public class Node {
    public final org.jsoup.nodes.Node node;
    public final Node parentNode;

    protected Node(org.jsoup.nodes.Node node) {
        this.node = node;
        this.parentNode = node.parent() != null ? new Node(node.parent()) : null;
    }

    /** Wraps a jsoup node in the matching stand-in type; null stays null. */
    public static Node wrap(org.jsoup.nodes.Node node) {
        if (node == null) {
            return null;
        }
        if (node instanceof Element) {
            return new ElementNode((Element) node);
        }
        if (node instanceof org.jsoup.nodes.DataNode) {
            return new DataNode((org.jsoup.nodes.DataNode) node);
        }
        if (node instanceof org.jsoup.nodes.TextNode) {
            return new TextNode((org.jsoup.nodes.TextNode) node);
        }
        return new Node(node);
    }

    public Node nextSibling() {
        return wrap(node.nextSibling());
    }
}
