// Stand-in for a renamed ads link-request callback.
package callbacks;

public interface RequestCallback {
}
