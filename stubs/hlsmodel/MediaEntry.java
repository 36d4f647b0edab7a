// Stand-in for the HLS parser's media (rendition) entry.
package hlsmodel;

public class MediaEntry {
    public MediaKind type;
    public String uri;
    public String groupId;
    public String name;
    public String inStreamId;
    public boolean isDefault;
    public boolean autoSelect;
    public boolean forced;

    public boolean hasUri() {
        return uri != null;
    }
}
