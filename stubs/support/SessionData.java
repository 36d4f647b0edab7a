// Stand-in for AppCompat TintTypedArray (attributes read with a context), also the WorkManager task executor holder.
package support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class SessionData {
    public Object executor;
    private TypedArray array;

    public static SessionData obtain(Context context, AttributeSet set, int[] attrs) {
        SessionData data = new SessionData();
        data.array = context.obtainStyledAttributes(set, attrs);
        return data;
    }

    public Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
