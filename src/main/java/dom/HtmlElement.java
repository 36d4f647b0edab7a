package dom;

import org.jsoup.nodes.Element;

/** An element of a parsed page. */
public class HtmlElement extends Element {
    public HtmlElement(Element element) {
        super(element.tag(), element.baseUri(), element.attributes().clone());
    }

    public String attribute(String name) {
        return attr(name);
    }
}
