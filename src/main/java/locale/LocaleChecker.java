package locale;

import android.content.Context;

import java.util.Locale;

/**
 * Tells the language of the user interface.
 */
public final class LocaleChecker {
    public final Locale locale;

    public LocaleChecker(Context context) {
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
    }

    /** Whether the interface language is the given ISO 639 code. */
    public boolean matchesLanguage(String language) {
        return new Locale(language).getLanguage().equals(locale.getLanguage());
    }
}
