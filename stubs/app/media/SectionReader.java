// Stand-in for Media3 SectionReader (renamed)
package app.media;

public class SectionReader implements PayloadReader {
    public final SectionConsumer consumer;

    public SectionReader(SectionConsumer consumer) {
        this.consumer = consumer;
    }
}
