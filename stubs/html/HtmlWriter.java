// Stand-in for the jsoup StringUtil: hands whitespace normalising to jsoup.
package html;

import org.jsoup.internal.StringUtil;

public final class HtmlWriter {
    public static void appendNormalized(StringBuilder sb, String text, boolean stripLeading) {
        StringUtil.appendNormalisedWhitespace(sb, text, stripLeading);
    }
}
