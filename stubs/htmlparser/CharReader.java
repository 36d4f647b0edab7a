// Stand-in for a HTML parser's character reader: holds the whole input.
package htmlparser;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

public class CharReader {
    public final String text;
    public ArrayList lineOffsets;

    public CharReader(Reader reader, int bufferSize) {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[bufferSize];
        try {
            for (int n; (n = reader.read(buffer)) > 0; ) {
                sb.append(buffer, 0, n);
            }
        } catch (IOException ignored) {
            // a StringReader does not fail
        }
        text = sb.toString();
    }

    public void scanLines() {
        lineOffsets.add(0);
        for (int i = text.indexOf('\n'); i >= 0; i = text.indexOf('\n', i + 1)) {
            lineOffsets.add(i + 1);
        }
    }

    public void close() {
    }
}
