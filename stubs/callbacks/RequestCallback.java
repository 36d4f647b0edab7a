// Stand-in for an ads link-request callback.
package callbacks;

public interface RequestCallback {
}
