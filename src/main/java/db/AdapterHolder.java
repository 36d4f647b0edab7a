package db;

/** Holds a list's adapter. */
public final class AdapterHolder {
    public Object adapter;
}
