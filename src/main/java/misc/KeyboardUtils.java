package misc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import dom.HtmlDocument;
import visitors.CollectingVisitor;

/** Reading streams and walking parsed pages. */
public final class KeyboardUtils {
    /** Reads the stream to its end; more than max bytes throws. */
    public static byte[] readBytes(InputStream stream, int initialSize, int max) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(initialSize);
        byte[] buffer = new byte[8192];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            if (out.size() + read > max) {
                throw new IOException("Content longer than " + max);
            }
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** Shows every element of the document to the visitor, in document order. */
    public static void traverse(CollectingVisitor visitor, HtmlDocument document) {
        for (org.jsoup.nodes.Element element : document.getAllElements()) {
            visitor.visit(element);
        }
    }
}
