// Stand-in for an HLS playlist parser's master playlist
package eg;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List a = new ArrayList();
    public final List c = new ArrayList();
}
