// Stand-in for a progress helper: holds the toolbar's progress bar and whether it is in use.
package com.google.android.gms.internal.ads;

public final class ToolbarProgressController {
    public boolean u;
    public Object progressBar;
}
