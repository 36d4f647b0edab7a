// Stand-in for a library factory chosen by index.
package app.tasks;

public class IndexedFactory {
    public IndexedFactory(int kind) {
    }
}
