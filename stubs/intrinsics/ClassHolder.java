// Stand-in for Kotlin ClassBasedDeclarationContainer.
package intrinsics;

public interface ClassHolder extends reflect.TypeRef {
    Class getJavaClass();
}
