package sql;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Writes one row, replacing the row with the same key. */
public final class InsertStatement {
    public final String table;
    public final ContentValues values;

    public InsertStatement(String table, ContentValues values) {
        this.table = table;
        this.values = values;
    }

    public void execute(SQLiteDatabase db) {
        db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
