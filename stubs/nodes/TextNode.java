// Stand-in for the jsoup TextNode.
package nodes;

public class TextNode extends Node {
    public TextNode(org.jsoup.nodes.Node node) {
        super(node);
    }

    public String getText() {
        return ((org.jsoup.nodes.TextNode) node).getWholeText();
    }

    public static boolean endsWithWhitespace(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
