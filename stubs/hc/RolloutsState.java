// Stand-in for Firebase Remote Config RolloutsState
package hc;

import java.util.Set;

public class RolloutsState {
    public RolloutsState(Set assignments) {
    }
}
