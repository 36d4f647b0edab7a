// Stand-in for the jsoup NodeVisitor: told on entering and leaving each node.
package traversal;

import nodes.Node;

public interface ContentDisplay {
    void appendNodeText(Node node, int depth);

    void appendSpaceIfNeeded(Node node, int depth);
}
