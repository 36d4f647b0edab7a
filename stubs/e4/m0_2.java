// Stand-in for Media3 TrackSelectionView's track info: the track group (a) and track index (b).
package e4;

import u1.n1_2;

public class m0_2 {
    public n1_2 a;
    public int b;
}
