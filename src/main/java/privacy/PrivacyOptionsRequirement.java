package privacy;

/** Whether the user's region requires a privacy options entry point; without the consent SDK, never. */
public final class PrivacyOptionsRequirement {
    public boolean isRequired() {
        return false;
    }
}
