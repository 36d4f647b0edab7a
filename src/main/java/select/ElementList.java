package select;

import java.util.ArrayList;

import dom.HtmlElement;

/** Elements found in a page. */
public class ElementList extends ArrayList<HtmlElement> {
}
