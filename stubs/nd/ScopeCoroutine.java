// Stand-in for kotlinx.coroutines' ScopeCoroutine: completes with the value given.
package nd;

public class ScopeCoroutine {
    public Object makeCompletingOnce(Object state) {
        return state;
    }
}
