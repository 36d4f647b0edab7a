// Stand-in for Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity.
package ad;

public final class TypeChecks {
    public static void checkArity(int arity, Object function) {
    }
}
