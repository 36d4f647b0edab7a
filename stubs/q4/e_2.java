// Stand-in for Room TableInfo (renamed)
package q4;

import java.util.Map;
import java.util.Set;

public class e_2 {
    public e_2(String name, Map columns, Set foreignKeys, Set indices) {
    }

    public static e_2 a(t4.b_2 database, String table) {
        return new e_2(table, null, null, null);
    }
}
