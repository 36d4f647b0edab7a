package dom;

import org.jsoup.nodes.Document;

/** A parsed HTML page. */
public class HtmlDocument extends Document {
    /** The parser's error tracking, kept with the document. */
    public Object parser;

    public HtmlDocument(String baseUri) {
        super(baseUri);
    }
}
