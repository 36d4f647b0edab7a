// Stand-in for an ads link-launch request.
package launch;

public class LaunchParams {
    public String method;
    public requests.LinkRequest request;
    public callbacks.RequestCallback callback;
}
