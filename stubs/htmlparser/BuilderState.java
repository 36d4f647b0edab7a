// Stand-in for a HTML parser's states; the stand-in tokeniser emits everything at once.
package htmlparser;

public enum BuilderState {
    Initial;

    public void read(Tokeniser tokeniser, CharReader reader) {
        tokeniser.emitPending = true;
    }
}
