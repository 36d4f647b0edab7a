// Stand-in for a renamed library schema.
package schema;

public class Schema {
}
