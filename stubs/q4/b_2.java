// Stand-in for Room TableInfo.ForeignKey (renamed)
package q4;

import java.util.List;

public class b_2 {
    public b_2(String table, String onDelete, String onUpdate, List columns, List referenced) {
    }
}
