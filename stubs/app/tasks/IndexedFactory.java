// Stand-in for a renamed library factory chosen by index.
package app.tasks;

public class IndexedFactory {
    public IndexedFactory(int kind) {
    }
}
