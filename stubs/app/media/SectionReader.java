// Stand-in for Media3 SectionReader
package app.media;

/**
 * Only holds its consumer; Media3's SectionReader also assembles sections from packets and passes
 * them on.
 */
public class SectionReader implements PayloadReader {
    public final SectionConsumer consumer;

    public SectionReader(SectionConsumer consumer) {
        this.consumer = consumer;
    }
}
