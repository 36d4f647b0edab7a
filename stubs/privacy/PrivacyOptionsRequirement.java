// Stand-in for the UMP consent SDK's privacy options requirement: never required.
package privacy;

/** Whether the user's region requires a privacy options entry point. */
public final class PrivacyOptionsRequirement {
    public boolean isRequired() {
        return false;
    }
}
