package settings;

/** The browser's user agent choice ("browserUserAgent"): 1 the WebView's own, 2 to 5 fixed agents. */
public final class UserAgentSettings {
    public static int getMode() {
        try {
            return Integer.parseInt(defaults.DefaultsHolder.settings.getString("browserUserAgent", "1"));
        } catch (RuntimeException e) {
            return 1;
        }
    }
}
