// Stand-in for an HLS playlist parser's rendition (EXT-X-MEDIA)
package eg;

public class Rendition {
    public RenditionType type;
    public String uri, groupId, language, name;

    /** True when the rendition has its own URI. */
    public boolean hasUri() {
        return uri != null;
    }
}
