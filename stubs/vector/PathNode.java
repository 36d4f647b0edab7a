// Stand-in for AndroidX PathParser.PathDataNode: type is the command letter, params its numbers.
package vector;

import android.graphics.Path;

public class PathNode {
    public char type;
    public float[] params;

    /** Draws the absolute move, line and close commands into path; others are left out. */
    public static void nodesToPath(PathNode[] nodes, Path path) {
        for (PathNode node : nodes) {
            switch (node.type) {
                case 'M':
                    path.moveTo(node.params[0], node.params[1]);
                    break;
                case 'L':
                    path.lineTo(node.params[0], node.params[1]);
                    break;
                case 'Z': case 'z':
                    path.close();
                    break;
                default:
                    break;
            }
        }
    }
}
