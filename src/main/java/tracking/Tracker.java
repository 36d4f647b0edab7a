package tracking;

/**
 * The analytics entry points under the name the download screens use.
 */
public final class Tracker extends analytics.Analytics {
}
