// Stand-in for Room insert adapter (WorkManager internals)
package workdb;

public class DependencyInsert {
    public DependencyInsert(db.Database database, int kind) {
    }
}
