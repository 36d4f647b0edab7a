// Stand-in for ExoPlayer's Loader.LoadErrorAction.
package loading;

public class RetryAction {
}
