// Stand-in for the measurement SDK consent sources, each with its one-character code.
package app.session;

public enum ConsentStatus {
    UNSET('0'), MANIFEST('1'), API('2'), INITIALIZATION('3'), TCF('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
