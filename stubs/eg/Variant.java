// Stand-in for an HLS playlist parser's variant stream
package eg;

public class Variant {
    public String uri;
    public StreamInfo streamInfo;
}
