package holders;

/** Holds one value set after the holder is made. */
public class ValueHolder {
    public Object value;
}
