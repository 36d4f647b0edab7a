package consent;

import java.util.ArrayList;

import consentsdk.ConsentInfo;

import privacy.PrivacyOptionsRequirement;
import valnonix.apps.vd.application.MyApplication;

/**
 * Ad consent state, as the consent SDK's information gives it (see stubs/consentsdk).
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
        consentInformation = new ConsentInfo(MyApplication.getInstance().getSharedPreferences("consent", 0));
        initialized = true;
    }

    public static ConsentManager getInstance() {
        return instance;
    }
}
