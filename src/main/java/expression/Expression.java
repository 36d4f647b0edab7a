package expression;

/**
 * Shared expressions.
 */
public final class Expression {
    /** One or more digits. */
    public static final String DIGITS = "\\d+";
}
