// Stand-in for a renamed library field default.
package schema;

public class FieldDefault {
}
