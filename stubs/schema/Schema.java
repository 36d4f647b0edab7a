// Stand-in for a library schema.
package schema;

public class Schema {
}
