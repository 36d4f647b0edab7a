// Stand-in for an ads click-link request.
package requests;

public class LinkRequest {
    public String url;
}
