/*
 * Wraps the jsoup Evaluator that a parsed CSS query produced.
 */
package select;

import org.jsoup.select.Evaluator;

/** A compiled CSS query. */
public class Matcher {
    public final Evaluator evaluator;

    Matcher(Evaluator evaluator) {
        this.evaluator = evaluator;
    }
}
