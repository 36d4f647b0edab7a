package request;

/**
 * Details of a web request checked against the ad-block filters: the page that made it.
 */
public class RequestContext {
    public String pageUrl;
}
