// Stand-in for the UMP consent SDK's consent information: the status it answers.
package consentsdk;

/** Consent information from the consent SDK; 3 means consent was obtained. */
public class ConsentState {
    public int getStatus() {
        return 0;
    }
}
