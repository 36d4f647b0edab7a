package recovery;

import app.bridge.MultiTypeHolder;

import defaults.DefaultsHolder;

/** The PIN recovery question (its index) and its answer, in the default preferences. */
public final class PinPrefs {
    public static final MultiTypeHolder settings = new MultiTypeHolder(DefaultsHolder.settings, 18);

    /** Answers compare without case and outer spaces. */
    public static String normalize(String answer) {
        return answer.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
