// Stand-in for a renamed library callback chosen by index.
package app.adblock;

public class IndexedCallback {
    public IndexedCallback(int kind) {
    }
}
