// Stand-in for Firebase Remote Config RolloutsState
package hc;

import java.util.Set;

public class d_2 {
    public d_2(Set assignments) {
    }
}
