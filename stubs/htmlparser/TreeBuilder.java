// Stand-in for a HTML parser's tree builder; the stand-in keeps the text it is given.
package htmlparser;

import java.util.ArrayList;
import java.util.HashMap;

public class TreeBuilder {
    public dom.HtmlDocument document;
    public Object parser;
    public ValueSource settings;
    public CharReader reader;
    public Object currentToken;
    public Tokeniser tokeniser;
    public ArrayList stack;
    public HashMap tagCache;
    public String baseUri;
    public BuilderState state;
    public BuilderState originalState;
    public boolean baseUriSet;
    public Object headElement;
    public Object formElement;
    public ArrayList formattingElements;
    public ArrayList insertModes;
    public ArrayList pendingCharacters;
    public TagToken emptyTag;
    public boolean framesetOk;
    public boolean fosterInserts;
    public final StringBuilder text = new StringBuilder();

    /**
     * Only character tokens are kept, as plain text, and no nodes go into the document, unlike a
     * real tree builder.
     */
    public void process(htmlparser.Token token) {
        if (token instanceof CharacterToken) {
            text.append(((CharacterToken) token).data);
        }
    }
}
