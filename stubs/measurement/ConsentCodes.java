// Stand-in for the measurement SDK consent decoder.
package measurement;

public final class ConsentCodes {
    public static ConsentState fromChar(char code) {
        for (ConsentState state : ConsentState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return ConsentState.UNINITIALIZED;
    }
}
