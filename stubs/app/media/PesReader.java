// Stand-in for Media3 PesReader: passes PES payloads to its stream reader.
package app.media;

public class PesReader implements PayloadReader {
    public final ElementaryStreamReader reader;

    public PesReader(ElementaryStreamReader reader) {
        this.reader = reader;
    }
}
