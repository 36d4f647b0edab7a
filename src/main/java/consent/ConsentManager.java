package consent;

import android.content.SharedPreferences;

import java.util.ArrayList;

import consentsdk.ConsentInfo;

import privacy.PrivacyOptionsRequirement;
import valnonix.apps.vd.application.MyApplication;

/**
 * Ad consent state. The consent SDK is not part of this build: it answers as where no consent is
 * required (status 1, known at once) and no privacy options are required.
 */
public final class ConsentManager {
    static final ConsentManager instance = new ConsentManager();
    public final Object privacyOptions = new PrivacyOptionsRequirement();
    public Object consentInformation;
    public boolean initialized;
    public final Object listeners = new ArrayList<>();
    public final Object formListeners = new ArrayList<>();
    /** The consent form once loaded; never, without the SDK. */
    public Object consentForm;

    ConsentManager() {
        SharedPreferences prefs = MyApplication.getInstance().getSharedPreferences("consent", 0);
        prefs.edit().putInt("consent_status", 1).apply();
        ConsentInfo info = new ConsentInfo(prefs);
        info.available = true;
        consentInformation = info;
        initialized = true;
    }

    public static ConsentManager getInstance() {
        return instance;
    }
}
