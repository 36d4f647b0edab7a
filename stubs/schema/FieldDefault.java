// Stand-in for a library field default.
package schema;

public class FieldDefault {
}
