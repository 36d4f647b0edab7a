// Stand-in for a library schema holder.
package schema;

public class SchemaHolder {
    public EntryGroup group;
}
