// Stand-in for an HLS playlist parser's rendition (EXT-X-MEDIA)
package eg;

public class i {
    public m_2 a;
    public String b, c, d, f;

    /** True when the rendition has its own URI. */
    public boolean a() {
        return b != null;
    }
}
