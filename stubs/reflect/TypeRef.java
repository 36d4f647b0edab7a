// Stand-in for Kotlin KClass (renamed).
package reflect;

public interface TypeRef {
}
