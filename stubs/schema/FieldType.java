// Stand-in for a library field type.
package schema;

public class FieldType {
}
