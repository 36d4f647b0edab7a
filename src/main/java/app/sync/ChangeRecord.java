package app.sync;

/** One changed value of a stored table, queued for the stores that follow it. */
public final class ChangeRecord {
    public final String table;
    public final String column;
    public final String value;

    public ChangeRecord(String table, String column, String value) {
        this.table = table;
        this.column = column;
        this.value = value;
    }
}
