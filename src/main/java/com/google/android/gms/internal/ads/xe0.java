// Stand-in for a renamed controller of a tab's download sheet: v is the activity, w the tab holder.
package com.google.android.gms.internal.ads;

public class xe0 {
    public Object v;
    public Object w;
    /** Runs when the sheet must redraw. */
    public Runnable x;

    public void c() {
        if (x != null) {
            x.run();
        }
    }

    /** Called once the sheet or a download was opened from the download button. */
    public void d() {
    }
}
