package filter;

/**
 * Kind of resource a web request loads, as the ad-block filters see it.
 */
public enum RequestType {
    DOCUMENT, SCRIPT, IMAGE, MEDIA, OTHER
}
