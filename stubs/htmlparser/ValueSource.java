// Stand-in for a renamed HTML parser's settings.
package htmlparser;

public class ValueSource {
    public static final ValueSource DEFAULT = new ValueSource();
}
