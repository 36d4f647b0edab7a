package en;

import java.lang.ref.Reference;

/**
 * A page callback that holds the browser's tabs weakly.
 */
public class g_2 {
    public final Reference a;

    public g_2(Reference a) {
        this.a = a;
    }
}
