// Stand-in for Room TableInfo
package q4;

import java.util.Map;
import java.util.Set;

public class TableInfo {
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
    }

    /**
     * Ignores database, unlike Room, which reads the table's schema.
     */
    public static TableInfo read(t4.SupportSQLiteDatabase database, String table) {
        return new TableInfo(table, null, null, null);
    }
}
