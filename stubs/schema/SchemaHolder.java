// Stand-in for a renamed library schema holder.
package schema;

public class SchemaHolder {
    public EntryGroup group;
}
