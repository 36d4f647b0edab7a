/*
 * Holds one pending row update and applies it to whatever database is passed to execute.
 */
package persistence;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Updates one row, by id, of a table. */
public final class DbWriter {
    public final String alias;
    public final String table;
    public final long id;
    public final ContentValues values;

    public DbWriter(String alias, String table, long id, ContentValues values) {
        this.alias = alias;
        this.table = table;
        this.id = id;
        this.values = values;
    }

    public void execute(SQLiteDatabase db) {
        // Only rows whose id column equals id are changed; if no row matches, the table stays as
        // it was.
        db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }
}
