// Stand-in for Media3 TrackSelectionParameters.Builder: A maps track groups to overrides.
package u1;

import android.content.Context;

import java.util.HashMap;

public class l1_2 {
    public final HashMap A = new HashMap();

    public l1_2(Context context) {
    }
}
