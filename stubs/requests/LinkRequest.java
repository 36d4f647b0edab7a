// Stand-in for a renamed ads click-link request.
package requests;

public class LinkRequest {
    public String url;
}
