package media;

/** Holds a toolbar spinner (as a Spinner) and its current position. */
public class SpinnerHolder {
    public Object spinner;
    public int selectedIndex;
}
