// Stand-in for the WorkManager WorkSpec.
package workmodel;

public class WorkDefinition {
    public boolean runInForeground;
}
