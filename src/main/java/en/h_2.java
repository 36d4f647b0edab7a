package en;

/**
 * A tab's chrome client, which passes pop-up requests to its handler.
 */
public class h_2 {
    public final i b;

    public h_2(i b) {
        this.b = b;
    }
}
