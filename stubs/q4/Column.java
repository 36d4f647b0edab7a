// Stand-in for Room TableInfo.Column
package q4;

public class Column {
    public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
    }
}
