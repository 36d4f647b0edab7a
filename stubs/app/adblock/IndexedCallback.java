// Stand-in for a library callback chosen by index.
package app.adblock;

public class IndexedCallback {
    public IndexedCallback(int kind) {
    }
}
