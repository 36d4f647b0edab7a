package filters;

/**
 * What a matching filter rule does with a request.
 */
public enum RuleAction {
    BLOCK, ALLOW, HIDE
}
