// Stand-in for Room TableInfo.ForeignKey
package q4;

import java.util.List;

public class ForeignKey {
    public ForeignKey(String table, String onDelete, String onUpdate, List columns, List referenced) {
    }
}
