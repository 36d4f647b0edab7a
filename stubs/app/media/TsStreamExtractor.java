// Stand-in for Media3 TsExtractor
package app.media;

import android.util.SparseArray;

public class TsStreamExtractor {
    public final SparseArray readers = new SparseArray();
    public int remainingPmts;
    public int mode;
}
