// Stand-in for Room TableInfo.Index (renamed)
package q4;

import java.util.List;

public class d_2 {
    public d_2(String name, List columns, boolean unique) {
    }
}
