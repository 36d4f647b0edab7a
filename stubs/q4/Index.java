// Stand-in for Room TableInfo.Index
package q4;

import java.util.List;

public class Index {
    public Index(String name, List columns, boolean unique) {
    }
}
