/*
 * Parses a CSS query string with jsoup's QueryParser into a Matcher that holds the resulting
 * evaluator.
 */
package select;

import org.jsoup.select.QueryParser;

/** Compiles CSS queries. */
public final class QueryCompiler {
    public static Matcher compile(String query) {
        return new Matcher(QueryParser.parse(query));
    }
}
