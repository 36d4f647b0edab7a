// Stand-in for a renamed library field options.
package schema;

public class FieldOptions {
}
