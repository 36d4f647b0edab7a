// Stand-in for Media3 DASH BaseUrl.
package dash;

public class BaseUrl {
    public String url;
}
