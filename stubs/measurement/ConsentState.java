// Stand-in for the measurement SDK consent state, each with its one-character code.
package measurement;

public enum ConsentState {
    UNINITIALIZED('-'), POLICY('+'), DENIED('0'), GRANTED('1');

    public final char code;

    ConsentState(char code) {
        this.code = code;
    }
}
