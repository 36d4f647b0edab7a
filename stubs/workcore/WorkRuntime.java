// Stand-in for the WorkManagerImpl: holds the work database and processor.
package workcore;

import androidx.work.impl.WorkDatabase;

public class WorkRuntime {
    public WorkDatabase database;
    public WorkProcessor workProcessor;
}
