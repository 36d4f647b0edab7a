package filters;

/** A serialized filter line. */
public final class TextEntry implements serial.Item {
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }
}
