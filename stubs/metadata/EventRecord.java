// Stand-in for Media3 EventMessage
package metadata;

public class EventRecord {
    public String scheme;
    public String value;
    public long duration;
    public long id;
    public byte[] data;
}
