// Stand-in for a library schema field.
package schema;

public class FieldEntry {
    public final Schema schema;
    public final String name;
    public final FieldType type;
    public final FieldDefault defaultValue;
    public final FieldOptions options;
    public final int index;
    public final boolean flag;

    public FieldEntry(Schema schema, String name, FieldType type, FieldDefault defaultValue, FieldOptions options, Integer index, boolean flag) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.options = options;
        this.index = index;
        this.flag = flag;
    }
}
