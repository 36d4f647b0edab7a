// Stand-in for a library field options.
package schema;

public class FieldOptions {
}
