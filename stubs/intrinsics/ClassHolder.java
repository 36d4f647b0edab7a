// Stand-in for Kotlin ClassBasedDeclarationContainer (renamed).
package intrinsics;

public interface ClassHolder extends reflect.TypeRef {
    Class getJavaClass();
}
