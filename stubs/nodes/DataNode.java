// Stand-in for the jsoup DataNode (script and style content).
package nodes;

public class DataNode extends TextNode {
    public DataNode(org.jsoup.nodes.DataNode node) {
        super(node);
    }

    @Override
    public String getText() {
        return ((org.jsoup.nodes.DataNode) node).getWholeData();
    }
}
