// Stand-in for Media3 SessionResult: result code and extras.
package d4;

import android.os.Bundle;

public class m1_2 {
    public final int u;
    public final Bundle v = new Bundle();

    public m1_2(int resultCode) {
        u = resultCode;
    }
}
