// Stand-in for Room TableInfo.Column (renamed)
package q4;

public class a_2 {
    public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
    }
}
