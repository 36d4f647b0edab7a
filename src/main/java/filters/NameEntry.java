package filters;

/** A serialized name (host or list name). */
public final class NameEntry implements serial.Item {
    public final String name;

    public NameEntry(String name) {
        this.name = name;
    }
}
