// Stand-in for a renamed library field type.
package schema;

public class FieldType {
}
