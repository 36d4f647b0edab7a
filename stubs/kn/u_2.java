// Stand-in for a listener filter's blocked set (library code)
package kn;

import java.util.HashSet;
import java.util.Set;

public class u_2 {
    public final Set e = new HashSet();
}
