package builders;

/** StringBuilder helpers. */
public final class StringBuilders {
    /** A builder that starts with the text. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
