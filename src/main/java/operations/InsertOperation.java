package operations;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** One row to insert into a table. */
public final class InsertOperation {
    public final String table;
    public final ContentValues values;

    public InsertOperation(String table, ContentValues values) {
        this.table = table;
        this.values = values;
    }

    /** Inserts the row; a failed insert throws. */
    public void execute(SQLiteDatabase db) {
        db.insertOrThrow(table, null, values);
    }
}
