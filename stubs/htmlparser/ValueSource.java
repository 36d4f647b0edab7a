// Stand-in for a HTML parser's settings.
package htmlparser;

public class ValueSource {
    public static final ValueSource DEFAULT = new ValueSource();
}
