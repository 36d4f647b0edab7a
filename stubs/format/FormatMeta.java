// Stand-in for Media3 Format: the fields read here.
package format;

public class FormatMeta {
    public Object drmInitData;
    public FormatBuilder builder;

    public FormatMeta() {
    }

    public FormatMeta(FormatBuilder builder) {
        this.builder = builder;
    }
}
