package consent;

import java.util.ArrayList;

import privacy.PrivacyOptionsRequirement;

/**
 * Ad consent state. The consent SDK is not part of this build, so consent information never
 * arrives and no privacy options are required.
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

    public static ConsentManager getInstance() {
        return instance;
    }
}
