// Stand-in for the Mobile Ads request parcel factory.
package o7;

import android.content.Context;

public final class w2_2 {
    public static Object a(Context context, x1_2 request) {
        return request;
    }
}
