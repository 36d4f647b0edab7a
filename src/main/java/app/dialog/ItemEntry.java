package app.dialog;

/** One entry of an item list: its id, label and flag. */
public class ItemEntry {
    public String id;
    public String label;
    public boolean flag;
}
