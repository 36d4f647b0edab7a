package consentui;

/** Screens that show consent entries and follow consent changes. */
public interface ConsentListener {
}
