// Stand-in for Media3 MediaSourceList.MediaSourceHolder
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public class SourceHolder {
    public final List periodIds = new ArrayList();
    public Object uid = new Object();
    public int firstWindowIndex;
}
