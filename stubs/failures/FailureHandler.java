// Stand-in for a library failure handler.
package failures;

public interface FailureHandler {
    Object throwUnchecked(FailureException failure);
}
