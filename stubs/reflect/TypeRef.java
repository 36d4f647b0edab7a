// Stand-in for Kotlin KClass.
package reflect;

public interface TypeRef {
}
