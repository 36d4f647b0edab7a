// Stand-in for a library flag lookup: every flag keeps its default (off).
package a0;

import qe.FeatureFlag;

public class FlagHolder {
    public final Object flag = new FeatureFlag();

    public FlagHolder(int id) {
    }
}
