// Stand-in for a renamed library failure handler.
package failures;

public interface FailureHandler {
    Object throwUnchecked(FailureException failure);
}
