/*
 * For each jsoup element it is handed, asks the matcher's evaluator whether the element matches
 * relative to the root document. Each match is wrapped in a new HtmlElement and appended to the
 * shared found list.
 */
package visitors;

import dom.HtmlDocument;
import dom.HtmlElement;
import select.ElementList;
import select.Matcher;

/** Collects the elements the matcher accepts. */
public class CollectingVisitor {
    final Matcher matcher;
    final HtmlDocument root;
    final ElementList found;

    public CollectingVisitor(Matcher matcher, HtmlDocument root, ElementList found, int kind) {
        this.matcher = matcher;
        this.root = root;
        this.found = found;
    }

    public void visit(org.jsoup.nodes.Element element) {
        if (matcher.evaluator.matches(root, element)) {
            // No check for duplicates: visiting one element twice adds it twice.
            found.add(new HtmlElement(element));
        }
    }
}
