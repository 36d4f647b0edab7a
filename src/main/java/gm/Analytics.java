package gm;

/**
 * The analytics entry points under the name some screens use.
 */
public final class Analytics extends analytics.Analytics {
}
