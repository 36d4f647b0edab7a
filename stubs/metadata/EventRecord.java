// Stand-in for Media3 EventMessage (renamed)
package metadata;

public class EventRecord {
    public String scheme;
    public String value;
    public long duration;
    public long id;
    public byte[] data;
}
